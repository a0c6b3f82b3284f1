package com.elvito.ide;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/** The JadeLogo class is used to display the Jade logo
    in the AboutDialog.
*/

public class JadeLogo extends Canvas  {

  // AREA I: field definitions
  // *************************

  // AREA I1: constant copyright
  // ===========================

  public static String theCopyright =
    "© Alex Sample, 2000,2001";

  // AREA I2: instance variables
  // ===========================

  private Dimension canvasSize = new Dimension(64, 64);  // display size of canvas
  private Image jadeLogo;
  private AboutDialog theDialog;

  private int
    actWidth = 64,                    // actual dimension of the repaint area
    actHeight = 64;

  // AREA I3: constructor
  // ====================
  public JadeLogo(AboutDialog theDialog) {
    this.theDialog = theDialog;
    jadeLogo = Control.getLogo();
    setSize(canvasSize);
    setBackground(Control.colorLIGHTGREY);
  } // constructor

  // AREA I4: public service methods
  // ===============================

  // does repaint all
  public void paintCanvas() {
    // Asks for a repaint within 100 ms of the fixed 64x64 logo area.
    repaint(100L, 0, 0, actWidth, actHeight);
  }

  // AREA I5: overriden methods
  // ==========================

  // paint
  public void paint(Graphics g) {
    if (jadeLogo != null)
      g.drawImage(jadeLogo, 0, 0, 64, 64, this);
  } // paint

} // class JadeLogo
