/*
 * Checks SNILSHelper.isValidSum: the last two digits of an 11-digit SNILS must equal a weighted
 * sum of the first nine, reduced below 100, and a string that is not eleven digits is invalid.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldelin.sign.helper.SNILSHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SNILSHelperTest {

    @Test
    public void checkNumberIsTheWeightedSumReducedBelow100() {
        // Weights run from 9 down to 1 over the first nine digits:
        // 1·9+1·8+2·7+2·6+3·5+3·4+4·3+4·2+5·1 = 95, which is below 100, so the check number is 95.
        assertTrue(SNILSHelper.isValidSum("11223344595"));  // 95: the sum itself
        assertFalse(SNILSHelper.isValidSum("11223344596"));
        // 9·9+2·8+3·1 = 100, which gives check number 00.
        assertTrue(SNILSHelper.isValidSum("92000000300"));  // 100: 00
        assertTrue(SNILSHelper.isValidSum("12345678964"));  // 165: mod 101 = 64
        assertFalse(SNILSHelper.isValidSum("12345678965"));
    }

    @Test
    public void numberThatIsNotReadableIsInvalid() {
        assertFalse(SNILSHelper.isValidSum("1122334459x"));
        // Nine digits with no check number at all.
        assertFalse(SNILSHelper.isValidSum("112233445"));
    }
}
