/*
 * Starts the IDE on an empty ini in a temporary directory, then twice clicks the item, polls the
 * control's user exit field until that window shows, closes it with its first component, and
 * checks the field is cleared.
 */
package com.elvito.ide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Functions > Invoke User Exit opens the user exit window, it closes, and the item opens it again.
 */
public class UserExitTest {

   @Test
   public void menuOpensClosesAndOpensAgain() throws Exception {
      File dir = Files.createTempDirectory("jadeuex").toFile();
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      for (int i = 0; i < 2; i++) {
         SwingUtilities.invokeLater(() -> Control.theControl.startUEx.doClick());
         UserExit[] shown = new UserExit[1];
         // Polls up to 50 times at 100 ms each, about five seconds, for the window to exist and be
         // showing.
         for (int t = 0; t < 50 && (shown[0] == null || !shown[0].isShowing()); t++) {
            Thread.sleep(100);
            shown[0] = Control.theControl.theUserExit;
         }
         assertNotNull(shown[0]);
         assertTrue(shown[0].isShowing());
         // invokeAndWait lets the click finish before the null check below.
         SwingUtilities.invokeAndWait(() -> ((JButton) shown[0].getContentPane().getComponent(0)).doClick());
         assertNull(Control.theControl.theUserExit);
      }
      SwingUtilities.invokeAndWait(() -> Control.theControl.dispose());
   }
}
