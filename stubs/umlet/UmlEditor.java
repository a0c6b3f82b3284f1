// Stand-in for the UML editor that Functions > Start UML-Editor runs as <user.dir>/com/elvito/ide/jars/umlet.jar
// (a host program, not rebuilt): it opens a window and shows the file or arguments it was given.
import java.awt.BorderLayout;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class UmlEditor {
   public static void main(String[] args) throws Exception {
      StringBuilder text = new StringBuilder("UML editor stand-in, arguments: " + String.join(" ", args) + "\n");
      for (String a : args) {
         File f = new File(a);
         if (f.isFile()) text.append("\n").append(a).append(":\n").append(Files.readString(f.toPath()));
      }
      JFrame frame = new JFrame("UML editor stand-in");
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      frame.getContentPane().add(new JScrollPane(new JTextArea(text.toString(), 20, 60)), BorderLayout.CENTER);
      frame.pack();
      frame.setVisible(true);
   }
}
