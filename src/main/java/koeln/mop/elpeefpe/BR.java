/*
 * Integer ids for bindable variables, matched by CharacterEditBinding.setVariable.
 */
package koeln.mop.elpeefpe;

public class BR {
    public static final int _all = 0;

    public static final int character = 1;
}
