/*
 * Checks that CharacterEditBinding.bind throws a RuntimeException for a bare View that is not the
 * root of an inflated character_edit layout.
 */
package koeln.mop.elpeefpe;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import koeln.mop.elpeefpe.databinding.CharacterEditBinding;

@RunWith(RobolectricTestRunner.class)
public class CharacterEditBindingTest {

    @Test(expected = RuntimeException.class)
    public void bindRefusesAViewThatIsNotTheLayoutRoot() {
        CharacterEditBinding.bind(new View(RuntimeEnvironment.getApplication()));
    }
}
