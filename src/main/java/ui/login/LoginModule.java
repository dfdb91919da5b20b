package ui.login;

import dagger.Binds;
import dagger.Module;

/**
 * Lets Dagger supply LoginPresenter and LoginFragment wherever LoginPresenterView or LoginScreen is
 * requested.
 */
@Module
public abstract class LoginModule {

	@Binds
	public abstract LoginPresenterView bindPresenter(LoginPresenter presenter);

	@Binds
	public abstract LoginScreen bindView(LoginFragment fragment);
}
