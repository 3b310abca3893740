// Stand-in for RongCloud IM kit (io.rong.imkit.base.BaseActivity).
package io.rong.imkit.base;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
