/*
 * Checks that the Biography form shows its text and two 72-pixel pictures. Exactly one picture is
 * visible at any moment, and they keep trading places until Done is clicked. Done disposes the
 * frame and stops the swapping.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BiographyTest
{
    @AfterEach
    void closeAll() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    void picturesSwapUntilDone() throws Exception
    {
        Biography biography = new Biography();
        Gui.onEdt(biography::show);
        assertEquals("Name           : Jordan Sample", biography.label3.getText());
        JComponent one = biography.pictureBox1.getSwingComponent();
        JComponent two = biography.pictureBox2.getSwingComponent();
        assertEquals(72, ((JLabel) one).getIcon().getIconWidth());
        assertEquals(72, ((JLabel) two).getIcon().getIconWidth());
        Set<Boolean> seen = new HashSet<>();
        // Sixteen samples 100 ms apart cover about 1.6 s, and exactly one picture must be visible
        // in each. Both visibility states must turn up for the pictures to count as swapped.
        for (int i = 0; i < 16; i++, Thread.sleep(100))
        {
            assertNotEquals(one.isVisible(), two.isVisible());
            seen.add(one.isVisible());
        }
        assertEquals(2, seen.size(), "the pictures did not swap");
        Gui.click(biography.btnclose);
        assertFalse(Gui.frame(biography).isDisplayable());
        // The visibility is read once after Done and again 1.2 s later, so any change would mean
        // the form's timer outlived the close.
        boolean shown = one.isVisible();
        Thread.sleep(1200);
        assertTrue(shown == one.isVisible(), "the timer still runs after Done");
    }
}
