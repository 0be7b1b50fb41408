/*
 * Text copy of a Character for two-way binding: the constructor turns both ints into strings, and
 * the setters keep whatever is typed, unchecked, until the edit screen parses it.
 */
package koeln.mop.elpeefpe;

/**
 * The text that the edit screen shows and the user types; LP and FP stay text until the
 * character is saved, since a half-typed field is no number yet.
 */
public class CharacterForm {
    private String name;
    private String elpe;
    private String efpe;

    public CharacterForm(Character character) {
        name = character.name;
        // A new character shows "0" here, since its int fields start at zero.
        elpe = String.valueOf(character.elpe);
        efpe = String.valueOf(character.efpe);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getElpe() {
        return elpe;
    }

    public void setElpe(String elpe) {
        this.elpe = elpe;
    }

    public String getEfpe() {
        return efpe;
    }

    public void setEfpe(String efpe) {
        this.efpe = efpe;
    }
}
