/*
 * Three damage kinds, with ordered fixing an explicit iteration sequence.
 */
package koeln.mop.elpeefpe;

public enum DamageType {
    KANALISIERT,
    ERSCHOEPFT,
    VERZEHRT;

    public static DamageType[] ordered = new DamageType[] {KANALISIERT, ERSCHOEPFT, VERZEHRT};
}
