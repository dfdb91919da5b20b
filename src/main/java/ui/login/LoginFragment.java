/*
 * Login screen that inflates its layout and, once the view exists, fills the heading and
 * subheading with fixed string resources. Its presenter type comes from BaseFragment's type
 * parameter.
 */
package ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.mvp.base.BaseFragment;

import smartmessenger.messenger.lite.social.messenger.R;

public class LoginFragment extends BaseFragment<LoginPresenterView> implements LoginScreen {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the fragment manager adds the view to the container itself.
		return inflater.inflate(R.layout.fragment_login, container, false);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout must hold views with the ids heading and sub_heading. Otherwise findViewById
		// returns null and setText throws.
		AppCompatTextView headingTv = view.findViewById(R.id.heading);
		AppCompatTextView subHeadingTv = view.findViewById(R.id.sub_heading);
		headingTv.setText(R.string.tab1_heading);
		subHeadingTv.setText(R.string.tab1_subheading);
	}
}
