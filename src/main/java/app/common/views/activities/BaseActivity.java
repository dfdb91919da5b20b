package app.common.views.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the standalone screens (browser, Facebook pages, usage profile); nothing is
 * injected into them.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
