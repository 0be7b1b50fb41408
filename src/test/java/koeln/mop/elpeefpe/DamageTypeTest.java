/*
 * Asserts DamageType.ordered holds exactly the values() constants, in declaration order.
 */
package koeln.mop.elpeefpe;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DamageTypeTest {

    @Test
    public void orderedHoldsEveryConstantInOrder() {
        assertArrayEquals(DamageType.values(), DamageType.ordered);
    }
}
