package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The insert-Unicode job: the editor's dialog puts a printable and an unprintable character at
 * the caret, Quit inserts nothing, and the file is saved with them.
 */
public class InsertUnicodeTest {

   private Editor ed;

   @Test
   public void insertsChosenCharactersAtTheCaretAndSaves() throws Exception {
      File dir = Files.createTempDirectory("jadeuni").toFile();
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      File src = new File(dir, "Hello.jct");
      Files.write(src.toPath(), "ab\n".getBytes(StandardCharsets.UTF_8));
      SwingUtilities.invokeAndWait(() -> {
         ed = new Editor(src.getPath(), 1);
         ed.taSrcText.setCaretPosition(1);
      });

      useDialog(1, "\\u00E4", true);
      useDialog(0, "\\u0007", true);
      useDialog(1, "\\u00A7", false);
      SwingUtilities.invokeAndWait(() -> ed.handleSave());

      assertEquals("a\u00E4\u0007b\n", new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8));
      SwingUtilities.invokeAndWait(() -> ed.dispose());
      Control.theControl.dispose();
   }

   /** opens the dialog as the menu does, picks code in list nr, clicks Insert or Quit and waits. */
   private void useDialog(int nr, String code, boolean insert) throws Exception {
      SwingUtilities.invokeLater(() -> ed.handleInsertUnicode());
      while (ed.aInsertUnicodeDialog == null || !ed.aInsertUnicodeDialog.isShowing()) Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> {
         List<Component> comps = all(ed.aInsertUnicodeDialog.getContentPane(), new ArrayList<>());
         JComboBox<?> list = (JComboBox<?>) comps.stream().filter(c -> c instanceof JComboBox).toArray()[nr];
         for (int k = 0; k < list.getItemCount(); k++)
            if (list.getItemAt(k).toString().startsWith(code)) list.setSelectedIndex(k);
         String button = insert ? InsertUnicode.mInsr : InsertUnicode.mQuit;
         comps.stream().filter(c -> c instanceof JButton && button.equals(((JButton) c).getText()))
              .forEach(c -> ((JButton) c).doClick());
      });
      SwingUtilities.invokeAndWait(() -> { });
      assertNull(ed.aInsertUnicodeDialog);
   }

   private static List<Component> all(Container c, List<Component> l) {
      for (Component k : c.getComponents()) {
         l.add(k);
         if (k instanceof Container) all((Container) k, l);
      }
      return l;
   }
}
