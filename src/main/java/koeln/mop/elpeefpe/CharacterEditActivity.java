/*
 * Base edit screen: a subclass supplies the character and the content view, toolbar, menu and
 * container ids. onCreate builds a CharacterForm from that character and binds it into the
 * container. The create menu action parses both number fields and, only if both parse, writes name
 * and values back into the same character and returns it as the result.
 */
package koeln.mop.elpeefpe;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import koeln.mop.elpeefpe.databinding.CharacterEditBinding;

public abstract class CharacterEditActivity extends AppCompatActivity {
    /**
     * Key of the extra under which the edited character is handed back.
     */
    public static final String EXTRA_CHARACTER = "character";

    private Character character;
    private CharacterEditBinding binding;

    protected abstract Character initCharacter();

    protected abstract int getContentViewId();

    protected abstract int getToolbarId();

    protected abstract int getMenuId();

    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        setSupportActionBar((Toolbar) findViewById(getToolbarId()));
        // Must come before the form is built, since CharacterForm copies the character's fields;
        // this same object is later changed and handed back.
        character = initCharacter();
        // The binding is attached to the container view, so getContainerId must name a ViewGroup
        // inside the content view.
        binding = CharacterEditBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(getContainerId()), true);
        binding.setCharacter(new CharacterForm(character));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuId(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_create) {
            return super.onOptionsItemSelected(item);
        }
        CharacterForm form = binding.getCharacter();
        // Both fields are parsed before the check so each layout shows or clears its own error;
        // with elpe "" and efpe "5", only elpe is flagged and the screen stays open.
        Integer elpe = parseValue(form.getElpe(), binding.inputLayoutElpe);
        Integer efpe = parseValue(form.getEfpe(), binding.inputLayoutEfpe);
        if (elpe != null && efpe != null) {
            character.name = form.getName();
            character.setValues(elpe, efpe);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CHARACTER, character));
            finish();
        }
        // The action counts as handled even on bad input, so the menu click reports true either
        // way.
        return true;
    }

    /**
     * Reads a whole number, or shows the error on its layout and gives null.
     */
    private Integer parseValue(String text, TextInputLayout layout) {
        try {
            // Empty text, null, or a number outside int range such as "3000000000" throws
            // NumberFormatException.
            int value = Integer.parseInt(text);
            layout.setError(null);
            return value;
        } catch (NumberFormatException e) {
            layout.setError(getString(R.string.error_number));
            return null;
        }
    }
}
