/*
 * Activity that passes creation to BaseActivity and adds no behavior.
 */
package welvito.jiangxi.androidapp.ui;

import android.os.Bundle;

public class UpdataAPP extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
