package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens: sets the content view from getLayoutId, then lets the screen find its
 * views and attach its listeners.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initListeners(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initListeners(Bundle savedInstanceState);
}
