/*
 * Tells Dagger to supply ListPresenter for ListPresenterView and ListFragment for ListScreen.
 */
package ui.friends.list;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ListModule {

	@Binds
	public abstract ListPresenterView bindPresenter(ListPresenter presenter);

	@Binds
	public abstract ListScreen bindFragment(ListFragment fragment);
}
