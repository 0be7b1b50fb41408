/*
 * Robolectric tests for the create screen: start builds the activity and drains the main looper,
 * text and type read and write the bound input fields, and each test taps the create menu item,
 * then checks the error, the result intent and whether the activity is finishing.
 */
package koeln.mop.elpeefpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CharacterCreateActivityTest {

    private CharacterCreateActivity start() {
        CharacterCreateActivity activity = Robolectric.setupActivity(CharacterCreateActivity.class);
        // Runs pending main-looper tasks so the fields already show the character's values before
        // any test reads them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextInputEditText) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputEditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createHandsBackTheTypedCharacter() {
        CharacterCreateActivity activity = start();
        // A fresh character shows an empty name and "0" for both values.
        assertEquals("", text(activity, R.id.input_name));
        assertEquals("0", text(activity, R.id.input_elpe));
        assertEquals("0", text(activity, R.id.input_efpe));

        type(activity, R.id.input_name, "Alrik");
        type(activity, R.id.input_elpe, "30");
        type(activity, R.id.input_efpe, "12");
        // clickMenuItem gives the handler's return value, which is true whether or not parsing
        // succeeded.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_create));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Character character = (Character) shadow.getResultIntent()
                .getSerializableExtra(CharacterEditActivity.EXTRA_CHARACTER);
        assertEquals("Alrik", character.name);
        assertEquals(30, character.elpe);
        assertEquals(12, character.efpe);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void valueThatIsNoWholeNumberShowsErrorUntilCorrected() {
        CharacterCreateActivity activity = start();
        TextInputLayout layout = (TextInputLayout) activity.findViewById(R.id.input_layout_elpe);
        // Empty text fails Integer.parseInt, so the layout shows an error, no result is set and
        // the screen stays open.
        type(activity, R.id.input_elpe, "");
        shadowOf(activity).clickMenuItem(R.id.action_create);

        assertNotNull(layout.getError());
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());

        // A valid number on the second tap makes parseValue clear the error, and the activity
        // finishes.
        type(activity, R.id.input_elpe, "7");
        shadowOf(activity).clickMenuItem(R.id.action_create);
        assertNull(layout.getError());
        assertTrue(activity.isFinishing());
    }
}
