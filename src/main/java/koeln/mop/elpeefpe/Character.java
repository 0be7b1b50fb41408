/*
 * Name plus two whole-number values, Serializable so it can travel as an Intent extra.
 */
package koeln.mop.elpeefpe;

import java.io.Serializable;

public class Character implements Serializable {
    public String name;
    public int elpe;
    public int efpe;

    public void setValues(int elpe, int efpe) {
        this.elpe = elpe;
        this.efpe = efpe;
    }
}
