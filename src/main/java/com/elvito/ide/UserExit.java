package com.elvito.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Window of the function 'Invoke User Exit'. This is the place where a user hooks in a function
 * of his own; as delivered it offers only the way to close it.
 */
public class UserExit extends JDialog implements ActionListener {

   private static Dimension dialogDimension = new Dimension(300, 100);

   private JButton btExit;

/**
 * Creates the user exit window.
 * @param title the window title
 * @param modal true for a modal window
 * @param location the location of the window on the screen
 */
public UserExit(String title, boolean modal, Point location) {
      // A null owner gives this dialog no parent window, so it can be opened without a frame of
      // the program.
      super((Frame) null, title, modal);

      this.setFont(Control.swingDialogFont);
      this.setForeground(Control.colorDARKBLUE);
      this.setBackground(Control.colorLIGHTGREY);
      // Closing through the window's close box must also run handleExit. Without this, the
      // dialog's default close only hides it and the owner keeps its reference.
      this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      this.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) { handleExit(); }
      });

      btExit = new JButton(Control.mExt);
      btExit.setFont(Control.swingButtonFont);
      btExit.setForeground(Control.colorWHITE);
      btExit.setBackground(Control.colorDARKGREY);
      btExit.setBorder(Control.buttonBorderRaised);
      btExit.addActionListener(this);
      getContentPane().add(btExit, BorderLayout.SOUTH);

      this.setSize(dialogDimension);
      this.setLocation(location);
   }

   public void actionPerformed(ActionEvent e) {
      // The exit button is the only component that registers this listener. Other sources are
      // ignored.
      if (e.getSource() == btExit) handleExit();
   }

/**
 * Closes the window and clears the owner's reference, so that the next call opens it again.
 */
   private void handleExit() {
      Control.theControl.theUserExit = null;
      this.dispose();
   }
} // end of UserExit
