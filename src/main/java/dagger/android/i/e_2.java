package dagger.android.i;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.h_2;

import javax.inject.Inject;

/**
 * A {@code Fragment} that injects itself before each call to {@link #onAttach(Context)}.
 */
public abstract class e_2 extends Fragment implements h_2 {

  /**
   * f_2.a sets this field, and d() returns null until that has happened.
   */
  @Inject
  DispatchingAndroidInjector<Object> b_3;

  @Override
  public dagger.android.c_2<Object> d() {
    return b_3;
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach, the same order c_2 uses before super.onCreate.
    a.b(this);
    super.onAttach(context);
  }
}
