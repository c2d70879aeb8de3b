/*
 * Connects the views in IndexFragment's layout to its click handler and later detaches them. The
 * constructor looks up each of 22 view ids inside the inflated source view. It keeps every view in
 * a field and gives each one a debouncing listener that forwards the tapped view to
 * IndexFragment.onViewClicked, where the switch on its id picks the action. unbind reverses this
 * once, clearing the fragment reference and every listener, and a second call throws.
 */
package com.ellaria.tupz.fragment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaria.tupz.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is also how unbind detects being
   * called twice.
   */
  private IndexFragment target;

  /**
   * Each view is kept only so that unbind can remove its listener later.
   */
  private View viewTxtDapian;
  private View viewTxtChangeBg;
  private View viewTxtKoutu;
  private View viewTxtColor;
  private View viewTxtWork;
  private View viewTxtBanshen;
  private View viewTxtCut;
  private View viewTxtSize;
  private View viewTxtCompress;
  private View viewTxtFormat;
  private View viewTxtPaiban;
  private View viewTxtIdPhoto;
  private View viewTxtUpcc;
  private View viewTxtTpys;
  private View viewTxtZdys;
  private View viewTxtDbsf;
  private View viewTxtGhbj;
  private View viewTxtGszh;
  private View viewKoutu;
  private View viewZjz;
  private View viewHb;
  private View viewXiufu;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the text names the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.txt_dapian, "method 'onViewClicked'");
    viewTxtDapian = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change_bg, "method 'onViewClicked'");
    viewTxtChangeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_koutu, "method 'onViewClicked'");
    viewTxtKoutu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_color, "method 'onViewClicked'");
    viewTxtColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_work, "method 'onViewClicked'");
    viewTxtWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_banshen, "method 'onViewClicked'");
    viewTxtBanshen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cut, "method 'onViewClicked'");
    viewTxtCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_size, "method 'onViewClicked'");
    viewTxtSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_compress, "method 'onViewClicked'");
    viewTxtCompress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_format, "method 'onViewClicked'");
    viewTxtFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_paiban, "method 'onViewClicked'");
    viewTxtPaiban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_id_photo, "method 'onViewClicked'");
    viewTxtIdPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_upcc, "method 'onViewClicked'");
    viewTxtUpcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tpys, "method 'onViewClicked'");
    viewTxtTpys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zdys, "method 'onViewClicked'");
    viewTxtZdys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dbsf, "method 'onViewClicked'");
    viewTxtDbsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ghbj, "method 'onViewClicked'");
    viewTxtGhbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gszh, "method 'onViewClicked'");
    viewTxtGszh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids from here on lack the txt_ prefix but use the same handler; onViewClicked tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.koutu, "method 'onViewClicked'");
    viewKoutu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjz, "method 'onViewClicked'");
    viewZjz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on hb reach the branch in onViewClicked that swaps in BillFragment.
    view = Utils.findRequiredView(source, R.id.hb, "method 'onViewClicked'");
    viewHb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiufu, "method 'onViewClicked'");
    viewXiufu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second call: once target is null, the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the fragment be freed even if views outlive this binding.
    target = null;

    // Each listener is removed before its field is nulled, because the listener captures target
    // and would otherwise keep forwarding clicks.
    viewTxtDapian.setOnClickListener(null);
    viewTxtDapian = null;
    viewTxtChangeBg.setOnClickListener(null);
    viewTxtChangeBg = null;
    viewTxtKoutu.setOnClickListener(null);
    viewTxtKoutu = null;
    viewTxtColor.setOnClickListener(null);
    viewTxtColor = null;
    viewTxtWork.setOnClickListener(null);
    viewTxtWork = null;
    viewTxtBanshen.setOnClickListener(null);
    viewTxtBanshen = null;
    viewTxtCut.setOnClickListener(null);
    viewTxtCut = null;
    viewTxtSize.setOnClickListener(null);
    viewTxtSize = null;
    viewTxtCompress.setOnClickListener(null);
    viewTxtCompress = null;
    viewTxtFormat.setOnClickListener(null);
    viewTxtFormat = null;
    viewTxtPaiban.setOnClickListener(null);
    viewTxtPaiban = null;
    viewTxtIdPhoto.setOnClickListener(null);
    viewTxtIdPhoto = null;
    viewTxtUpcc.setOnClickListener(null);
    viewTxtUpcc = null;
    viewTxtTpys.setOnClickListener(null);
    viewTxtTpys = null;
    viewTxtZdys.setOnClickListener(null);
    viewTxtZdys = null;
    viewTxtDbsf.setOnClickListener(null);
    viewTxtDbsf = null;
    viewTxtGhbj.setOnClickListener(null);
    viewTxtGhbj = null;
    viewTxtGszh.setOnClickListener(null);
    viewTxtGszh = null;
    viewKoutu.setOnClickListener(null);
    viewKoutu = null;
    viewZjz.setOnClickListener(null);
    viewZjz = null;
    viewHb.setOnClickListener(null);
    viewHb = null;
    // Last of the 22 views; after this, no view forwards taps to the fragment.
    viewXiufu.setOnClickListener(null);
    viewXiufu = null;
  }
}
