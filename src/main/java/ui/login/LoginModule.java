package ui.login;

import dagger.Binds;
import dagger.Module;

/**
 * Lets Dagger supply LoginPresenter and LoginFragment wherever LoginView or LoginScreen is
 * requested.
 */
@Module
public abstract class LoginModule {

	@Binds
	public abstract LoginView bindPresenter(LoginPresenter presenter);

	@Binds
	public abstract LoginScreen bindView(LoginFragment fragment);
}
