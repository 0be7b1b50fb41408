/*
 * Specialises CharacterEditActivity for creating a new character by supplying a blank starting
 * character and the create screen's layout, toolbar, menu and container resource ids.
 */
package koeln.mop.elpeefpe;

public class CharacterCreateActivity extends CharacterEditActivity {

    @Override
    protected Character initCharacter() {
        // The new character starts with an empty name and setValues(0,0).
        Character character = new Character();
        character.name = "";
        character.setValues(0,0);
        return character;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_character_create;
    }

    @Override
    protected int getToolbarId() {
        return R.id.create_toolbar;
    }

    @Override
    protected int getMenuId() {
        return R.menu.create;
    }

    @Override
    protected int getContainerId() {
        return R.id.character_create_container;
    }
}
