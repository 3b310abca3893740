// Stand-in for RongCloud IM kit (io.rong.imkit.base.BaseActivity): the kit screens' base activity.
package io.rong.imkit.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
