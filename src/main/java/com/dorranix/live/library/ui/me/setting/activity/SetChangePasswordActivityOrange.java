/*
 * Builds the change-password screen by hand: it inflates the layout, looks up five required views,
 * wraps them in a FragmentGuildAgencyBinding and sets the root as content. When every view exists,
 * it styles the status bar around the toolbar and attaches a back-click handler, one shared text
 * watcher on both password fields and a click handler on the confirm view. When one is missing, it
 * reports the first missing id instead. onDestroy detaches the shared watcher and drops the
 * binding.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher8;
import unnamed.ClickHandler2;
import unnamed.ErrorReporter;
import unnamed.FragmentGuildAgencyBinding;
import unnamed.ImmersionBarHelper;
import unnamed.ModeTextWatcher;
import unnamed.ViewFinder;

public final class SetChangePasswordActivityOrange extends BaseActivity2 {
   public static final int DEFAULT_VALUE = 0;
   public FragmentGuildAgencyBinding binding;
   /**
    * Kept so onDestroy can remove the exact watcher instance that was added to both fields.
    */
   private ModeTextWatcher passwordWatcher;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = getLayoutInflater();
      RelativeLayout noTitleBar = null;
      View view = layoutInflater.inflate(R.layout.activity_set_change_password_orange, null, false);
      // missingId is advanced just before each lookup, so at the error report it names the first
      // view not found; e.g. if edi_psw1 is absent, the message carries that id's resource name.
      int missingId = R.id.confirm;
      TextView confirmView = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
      if (confirmView != null) {
         missingId = R.id.edi_psw1;
         EditText passwordEdit = (EditText) ViewFinder.findChildViewById(R.id.edi_psw1, view);
         if (passwordEdit != null) {
            missingId = R.id.edi_psw2;
            EditText confirmPasswordEdit = (EditText) ViewFinder.findChildViewById(R.id.edi_psw2, view);
            if (confirmPasswordEdit != null) {
               missingId = R.id.ll_back;
               LinearLayout backLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_back, view);
               if (backLayout != null) {
                  missingId = R.id.toolbar;
                  RelativeLayout toolbarLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.toolbar, view);
                  if (toolbarLayout != null) {
                     LinearLayout rootLayout;
                     // The root view must be a LinearLayout for this cast; going by the later
                     // casts, secondary and tertiary are the two password fields, quaternary the
                     // back row, quinary the toolbar and source the confirm view.
                     binding = new FragmentGuildAgencyBinding(rootLayout = (LinearLayout) view, confirmView, passwordEdit, confirmPasswordEdit, backLayout, toolbarLayout, 3);
                     setContentView(rootLayout);
                     ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
                     FragmentGuildAgencyBinding localBinding = binding;
                     // binding was just assigned, so the null fallback is not taken here.
                     immersionBar.titleBar(localBinding != null ? (RelativeLayout) localBinding.quinary : noTitleBar);
                     immersionBar.statusBarDarkFont(true);
                     immersionBar.statusBarColor(R.color.white);
                     immersionBar.init();
                     FragmentGuildAgencyBinding currentBinding = binding;
                     if (currentBinding != null) {
                        ((LinearLayout) currentBinding.quaternary).setOnClickListener(new ClickHandler2(this, 15));
                        // The same watcher goes on both fields; the confirm handler receives the
                        // binding as well as the activity.
                        ModeTextWatcher textWatcher = passwordWatcher = new ModeTextWatcher(this, 22);
                        ((EditText) currentBinding.secondary).addTextChangedListener(textWatcher);
                        ((EditText) currentBinding.tertiary).addTextChangedListener(textWatcher);
                        ((TextView) currentBinding.source).setOnClickListener(new ClickDispatcher8(19, currentBinding, this));
                     }
                     // Returning here keeps the success path from reaching the error report below.
                     return;
                  }
               }
            }
         }
      }
      // Reached only when a required view is missing from the layout
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      FragmentGuildAgencyBinding localBinding = binding;
      // binding stays null when onCreate reported a missing view, so both guards skip removal in
      // that case.
      if (localBinding != null) {
         ((EditText) localBinding.secondary).removeTextChangedListener(passwordWatcher);
      }

      FragmentGuildAgencyBinding currentBinding = binding;
      if (currentBinding != null) {
         ((EditText) currentBinding.tertiary).removeTextChangedListener(passwordWatcher);
      }

      // Cleared last so the activity no longer holds the views after destruction.
      binding = null;
   }
}
