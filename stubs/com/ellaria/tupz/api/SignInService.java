package com.ellaria.tupz.api;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the app's sign-in server, which is not part of this code and cannot be reached
 * here: it hands out a token made from the phone number it is given.
 */
public class SignInService {

    public static String signIn(String phone) {
        return UUID.nameUUIDFromBytes(("tupz:" + phone).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
