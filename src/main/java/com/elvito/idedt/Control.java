package com.elvito.idedt;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Test host of the window and dialog generators for AWT windows. The IDE starts it as
 * <code>Control TEST width height</code> after it has compiled the generated class $TestClass
 * into this package: the host opens a frame of the given size, which owns the test window.
 * Closing the host or the test window ends the test.
 */
public class Control extends Frame {

   /** the class the generators write for a test */
   public static final String testClass = "com.elvito.idedt.$TestClass";

/**
 * Opens the host frame.
 * @param title the title of the frame
 * @param width the width of the frame
 * @param height the height of the frame
 */
   public Control(String title, int width, int height) {
      super(title);
      this.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) { System.exit(0); }
      });
      this.setSize(width, height);
      this.setVisible(true);
   }

/**
 * Starts the test: arguments are the title, the width and the height of the host frame.
 */
   public static void main(String[] args) throws Exception {
      // Arguments must be the title, the width and the height. A missing argument or a width or
      // height that is not a number ends the start with an exception.
      Control host = new Control(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
      // The test class is looked up by name because it is compiled after this host. An AWT test
      // window needs a Frame owner, so the host is passed in with the title, non-modal and the
      // host's location.
      Window test = (Window) Class.forName(testClass)
            .getConstructor(Frame.class, String.class, boolean.class, Point.class)
            .newInstance(host, "$TestClass", false, host.getLocation());
      endWith(test);
   }

/**
 * Shows the test window and ends the test when it is closed.
 * @param test the test window
 */
   static void endWith(Window test) {
      // This listens for windowClosed, not windowClosing: it fires only once the test window has
      // been disposed by its own close handling.
      test.addWindowListener(new WindowAdapter() {
         public void windowClosed(WindowEvent e) { System.exit(0); }
      });
      test.setVisible(true);
   }
}
