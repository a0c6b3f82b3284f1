package com.elvito.idedt;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JFrame;

/**
 * Test host of the window and dialog generators for Swing windows. The IDE starts it as
 * <code>SwingControl TEST width height</code> after it has compiled the generated class $TestClass
 * into this package: the host opens a frame of the given size and the test window upon it.
 * Closing the host or the test window ends the test.
 */
public class SwingControl extends JFrame {

/**
 * Opens the host frame.
 * @param title the title of the frame
 * @param width the width of the frame
 * @param height the height of the frame
 */
   public SwingControl(String title, int width, int height) {
      super(title);
      // Closing the host frame ends the test, as the window listener does in Control.
      this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      this.setSize(width, height);
      this.setVisible(true);
   }

/**
 * Starts the test: arguments are the title, the width and the height of the host frame.
 */
   public static void main(String[] args) throws Exception {
      SwingControl host = new SwingControl(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
      // A Swing test window is built without an owner: its constructor takes the title, the modal
      // flag and the location.
      Window test = (Window) Class.forName(Control.testClass)
            .getConstructor(String.class, boolean.class, Point.class)
            .newInstance("$TestClass", false, host.getLocation());
      // The shared ending: when the test window is disposed, the JVM exits.
      Control.endWith(test);
   }
}
