/*
 * Checks that ViewModelFactory returns the provider's model for an exactly registered class, uses
 * a registered subclass when asked for its supertype, and throws IllegalArgumentException when no
 * key fits.
 */
package app.chat.viewmodel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application takes the place of the app's own application class, so none of that
 * class's start-up code runs for this check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewModelFactoryTest {

    static class Base extends ViewModel {}

    static class Sub extends Base {}

    static class Other extends ViewModel {}

    @Test
    public void createsByExactOrAssignableClassAndRefusesUnknownOnes() {
        Sub model = new Sub();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators =
                Collections.singletonMap(Sub.class, () -> model);
        ViewModelFactory factory = new ViewModelFactory(creators);

        assertSame(model, factory.create(Sub.class));
        assertSame(model, factory.create(Base.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(Other.class));
    }
}
