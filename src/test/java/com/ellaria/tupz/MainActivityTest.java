/*
 * Checks the home page end to end under Robolectric. Each test seeds login and permission state,
 * builds MainActivity through setup and taps entries by id. It then reads Robolectric's records of
 * toasts, started activities, permission requests and the fragment in the content area. Together
 * the tests pin which entries need a token or permissions, what each opens, the value each leaves
 * in IndexFragment.current, and how a picked Uri becomes the toasted path.
 */
package com.ellaria.tupz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.ellaria.tupz.fragment.ui.BillFragment;
import com.ellaria.tupz.fragment.ui.IndexFragment;
import com.ellaria.tupz.util.PermissUtil;
import com.ellaria.tupz.view.ui.BanShenDemoActivity;
import com.ellaria.tupz.view.ui.KeyActivity;
import com.ellaria.tupz.view.ui.LoginNewActivity;
import com.ellaria.tupz.view.ui.PhotoRepairActivity;
import com.ellaria.tupz.view.ui.WorkDemoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept beside activity so a test can drive further lifecycle steps, as the first test does
     * with pause and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Token and permissions are seeded before setup because setup already resumes the page, which
     * is where the logged-out toast appears. Robolectric gives each test a fresh application, so
     * nothing seeded here carries over to the next test.
     */
    private void start(boolean loggedIn, boolean granted) {
        if (loggedIn) {
            SPUtils.put(RuntimeEnvironment.getApplication(), "token", "a token");
        }
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissUtil.appNeedPermissions);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * A click can post work, such as a committed fragment transaction, so the main looper is run
     * empty before anything is checked.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the oldest unread intent off Robolectric's list of started activities, so successive
     * calls see successive starts; null means none are left.
     */
    private String nextScreen() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private Object shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startsWithTheToolsAndAsksToLogInOnEveryResume() {
        start(false, false);
        assertEquals("智能抠图", ((TextView) activity.findViewById(R.id.koutu)).getText().toString());
        assertTrue(activity.findViewById(R.id.txt_id_photo).isShown());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // Exactly one more toast after pause and resume shows the login check runs on every
        // resume, not only the first.
        controller.pause().resume();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void screensOpenWhenLoggedInWithPermissions() {
        start(true, true);
        assertEquals(0, ShadowToast.shownToastCount());
        tap(R.id.zjz);
        assertEquals(KeyActivity.class.getName(), nextScreen());
        tap(R.id.xiufu);
        assertEquals(PhotoRepairActivity.class.getName(), nextScreen());
        tap(R.id.txt_work);
        assertEquals(WorkDemoActivity.class.getName(), nextScreen());
        tap(R.id.txt_banshen);
        assertEquals(BanShenDemoActivity.class.getName(), nextScreen());
        // hb switches the page instead of starting an activity, and Back then brings the index
        // page back.
        tap(R.id.hb);
        assertTrue(shownFragment() instanceof BillFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof IndexFragment);
    }

    @Test
    public void entriesWithoutACaseDoNothing() {
        start(true, true);
        for (int id : new int[]{R.id.txt_dapian, R.id.txt_change_bg, R.id.txt_koutu, R.id.txt_size,
                R.id.txt_compress, R.id.txt_format, R.id.txt_paiban, R.id.txt_id_photo}) {
            tap(id);
        }
        // Permission requests also land in this list, as the permission test shows, so null means
        // the taps started nothing at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(shownFragment() instanceof IndexFragment);
    }

    @Test
    public void loggedOutGatedEntryGoesToLoginAndSigningInLetsItThrough() {
        start(false, true);
        // current is static, so it is cleared first; the 0 checked after the blocked tap then
        // shows that the tap set nothing.
        IndexFragment.current = 0;
        tap(R.id.koutu);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The blocked tap starts LoginNewActivity explicitly, and nextScreen then finding nothing
        // shows the picker was not started.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertNull(nextScreen());
        assertEquals(0, IndexFragment.current);

        // Built from the very intent the tap started, so the login screen runs as if Android had
        // opened it.
        LoginNewActivity loginActivity = Robolectric.buildActivity(LoginNewActivity.class, login).setup().get();
        loginActivity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(loginActivity.isFinishing());
        // No token was saved, so get falls back to the empty default.
        assertEquals("", SPUtils.get(loginActivity, "token", ""));

        ((TextView) loginActivity.findViewById(R.id.et_phone)).setText("13800138000");
        loginActivity.findViewById(R.id.btn_login).performClick();
        assertTrue(loginActivity.isFinishing());
        assertFalse("".equals(SPUtils.get(loginActivity, "token", "")));

        // The activity was never paused or resumed after login, so the page must read the token at
        // tap time; the tap now passes, with current 7 and a picker started.
        tap(R.id.koutu);
        assertEquals(7, IndexFragment.current);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void dbsfAndTpysNeedNoLogin() {
        start(false, true);
        tap(R.id.txt_dbsf);
        assertEquals(4, IndexFragment.current);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        tap(R.id.txt_tpys);
        assertEquals(12, IndexFragment.current);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void pickerEntriesSetTheirNumberAndOpenThePicker() {
        start(true, true);
        // Each pair is an entry id and the value it must leave in IndexFragment.current; for
        // example, koutu leaves 7.
        int[][] tools = {{R.id.koutu, 7}, {R.id.txt_cut, 1}, {R.id.txt_gszh, 2}, {R.id.txt_dbsf, 4},
                {R.id.txt_color, 6}, {R.id.txt_ghbj, 8}, {R.id.txt_upcc, 10}, {R.id.txt_zdys, 11}, {R.id.txt_tpys, 12}};
        for (int[] tool : tools) {
            tap(tool[0]);
            assertEquals(tool[1], IndexFragment.current);
            IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(1, picker.requestCode);
            // Action and type match the intent Matisse.forResult builds from MimeType.ofImage.
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            assertEquals("image/*", picker.intent.getType());
        }
    }

    @Test
    public void withoutPermissionsNothingOpensAndThePermissionsAreAsked() {
        // Logged in without storage permissions, it taps a picker entry, a screen entry and the
        // page entry.
        start(true, false);
        tap(R.id.koutu);
        tap(R.id.zjz);
        tap(R.id.hb);
        // Every start left must be a permission request, so neither the picker nor KeyActivity got
        // through, and the page stays put.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertTrue(shownFragment() instanceof IndexFragment);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }

    /** Answers a query with one row whose only column is named by the Uri's last segment. */
    public static class Pictures extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{uri.getLastPathSegment()});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedImageToastsItsPathAndOthersNothing() {
        Robolectric.buildContentProvider(Pictures.class).create("pictures");
        start(true, true);
        tap(R.id.koutu);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        assertEquals("/sdcard/a.jpg", ShadowToast.getTextOfLatestToast());
        // A content Uri is queried, and the returned row's value becomes the toast.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/_data")));
        assertEquals("/sdcard/DCIM/b.jpg", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // The title Uri still toasts once, with the empty text ToastUtil shows for a null message.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/title")));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        shown = ShadowToast.shownToastCount();
        // A cancelled pick and a result under request code 2 must both leave the toast count
        // unchanged. The direct call goes through MainActivity's forwarding to its fragments.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void realFilePathTakesAPathWithoutScheme() {
        // With a null Context, a Uri without a scheme must be answered from the Uri alone, as the
        // path itself.
        assertEquals("/sdcard/c.jpg", IndexFragment.getRealFilePath(null, Uri.parse("/sdcard/c.jpg")));
    }
}
