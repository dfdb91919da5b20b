/*
 * Tells Dagger to supply RequestPresenter for RequestPresenterView and RequestFragment for
 * RequestScreen.
 */
package ui.friends.requests;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RequestModule {

	@Binds public abstract RequestPresenterView bindPresenter(RequestPresenter presenter);

	@Binds public abstract RequestScreen bindFragment(RequestFragment fragment);
}
