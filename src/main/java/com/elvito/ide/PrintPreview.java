/*
 * Shows the editor's document page by page in its own frame, with a toolbar to step through the
 * pages or print them. The constructor builds the toolbar and sizes the window from the screen. It
 * also sets the paper size by orientation and places a drawing panel inside a scroll pane. The
 * first window, resize, show or button event calls buildPageVector. That method renders every page
 * once off-screen through the editor's print method and records where each page starts. The
 * navigation handlers set lastPageShown and the editor's oldPageIndex and lastPrintedLine fields
 * before repainting. The panel's paint method then scales the page to fit and asks the editor to
 * print that page.
 */
package com.elvito.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ToolTipManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * The frame is its own window, component and action listener, so every event the preview reacts to
 * comes through the methods below.
 */
public class PrintPreview extends JFrame implements WindowListener, ActionListener, ComponentListener {

  private static String theCopyright = "© Anna Beispiel, 2000,2001";

  /**
   * Static and overwritten by each new preview with that window's starting size, so it holds the
   * size of the most recently built preview.
   */
  public static Dimension screenSize;

  /**
   * Padding of 1 above and below and 5 on the right of each toolbar icon, with none on the left.
   */
  private static EmptyBorder btBorder = new EmptyBorder(1, 0, 1, 5);

  private Editor theEditor;
  private Point initialLocation;
  private int initialPosition;

  /**
   * The editor's default paper size cast to int, with width and height swapped for landscape so
   * they describe the page as it is drawn.
   */
  private int paperWidth;
  private int paperHeight;


  private JToolBar theToolBar;
  private GridLayout toolBarLayout = new GridLayout();
  private JButton btExit;
  private JButton btPrnt;
  private JButton btPrAct;
  private JButton btPrev;
  private JButton btNext;
  private JButton btFirst;
  private JButton btLast;

  private GridBagLayout paneLayout;
  private GridBagConstraints gbc;

  private JPanel displayArea;

  private JScrollPane textArea;

  private PrintPanel theCanvas;
  /**
   * Graphics of the scroll pane, used only for the measuring pass in buildPageVector.
   */
  private Graphics2D canvasGraphics;
  private int canvasWidth;
  private int canvasHeight;
  /**
   * Zero-based index of the page being displayed; oldLastPageShown holds the index printThePage
   * last painted.
   */
  private int lastPageShown = -1;
  private int oldLastPageShown = -1;
  /**
   * One Integer per page holding the editor line the page starts from; it stays null until the
   * first build, and that null check makes the build happen once.
   */
  private Vector thePageVector = null;

  private int winWidth;
  private int winHeight;
  /**
   * Set by every toolbar action and cleared on closing; while set, move, resize and show events
   * reset lastPageShown to the last painted page.
   */
  private boolean firstAction = false;

  private ToolTipManager theToolTipMgr;

  /**
   * One-based current page and page count as text, filled in during painting and used in the
   * title.
   */
  private String pageNr;
  private String maxPage;

  /**
   * Lets the static nested panel reach this frame to change its title.
   */
  private PrintPreview thePrintPreview = this;

  //
  // Frame showing a page-by-page preview of the editor's document.
  //

  public PrintPreview(Editor theEditor) {
    LangConst.setPreViewLang(Control.lc);
    this.theEditor = theEditor;
    setIconImage(Control.getIcon());

    // The m* labels are read here, so the language call just above has to come first.
    setTitle(mC00 + this.theEditor.theFileName + "  in " + this.theEditor.theFilePath);

    // Closing is left to windowClosing, which disposes the frame through handleExitPreview.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    LangConst.setPreViewLang(Control.lc);

    addWindowListener(this);
    addComponentListener(this);

    //
    // Define the tool bar items
    //

    theToolBar = new JToolBar(JToolBar.HORIZONTAL);
    theToolBar.setBackground(Control.colorDARKGREY);
    theToolBar.setFloatable(false);

    btExit = new JButton(ImageRessources.exitIcon);
    btExit.setBorder(btBorder);
    // Each button's action command is its label string, and actionPerformed dispatches by
    // comparing against the same static fields.
    btExit.setActionCommand(mExit);
    btExit.addActionListener(this);
    btExit.setToolTipText(mExit);
    btExit.setEnabled(true);
    theToolBar.add(btExit);

    btPrnt = new JButton(mPrint, ImageRessources.prntIcon);
    btPrnt.setBorder(btBorder);
    btPrnt.setActionCommand(mPrint);
    btPrnt.addActionListener(this);
    btPrnt.setToolTipText(mPrint);
    btPrnt.setEnabled(true);
    theToolBar.add(btPrnt);

    btPrAct = new JButton(mPrAct, ImageRessources.prntIcon);
    btPrAct.setBorder(btBorder);
    btPrAct.setActionCommand(mPrAct);
    btPrAct.addActionListener(this);
    btPrAct.setToolTipText(mPrAct);
    btPrAct.setEnabled(true);
    theToolBar.add(btPrAct);

    btFirst = new JButton(ImageRessources.topIcon);
    btFirst.setBorder(btBorder);
    btFirst.setActionCommand(mFirst);
    btFirst.addActionListener(this);
    btFirst.setToolTipText(mFirst);
    btFirst.setEnabled(true);
    theToolBar.add(btFirst);

    btPrev = new JButton(" -1", ImageRessources.prevIcon);
    btPrev.setBorder(btBorder);
    btPrev.setActionCommand(mPrev);
    btPrev.addActionListener(this);
    btPrev.setToolTipText(mPrev);
    btPrev.setEnabled(true);
    theToolBar.add(btPrev);

    btNext = new JButton(" +1", ImageRessources.nextIcon);
    btNext.setBorder(btBorder);
    btNext.setActionCommand(mNext);
    btNext.addActionListener(this);
    btNext.setToolTipText(mNext);
    btNext.setEnabled(true);
    theToolBar.add(btNext);

    btLast = new JButton(ImageRessources.botmIcon);
    btLast.setBorder(btBorder);
    btLast.setActionCommand(mLast);
    btLast.addActionListener(this);
    btLast.setToolTipText(mLast);
    btLast.setEnabled(true);
    theToolBar.add(btLast);

    // A default GridLayout puts all buttons in one row with equal widths, spaced 2 pixels apart.
    toolBarLayout.setHgap(2);
    theToolBar.setLayout(toolBarLayout);
    theToolBar.doLayout();

    //
    // Calulcate paper dimensions
    //

    if (this.theEditor.defOrientation == PageFormat.PORTRAIT) {
      paperWidth = (int) this.theEditor.defPaperWidth;
      paperHeight = (int) this.theEditor.defPaperHeight;
    }
    else {
      paperHeight = (int) this.theEditor.defPaperWidth;
      paperWidth = (int) this.theEditor.defPaperHeight;
    }

    // Example: a screen 1000 high gives a window 900 high and 900*70/100+10 = 640 wide.
    winHeight = Control.screenSize.height - 100;
    winWidth = (winHeight * 70 / 100) + 10;
    screenSize = new Dimension(winWidth, winHeight);
    setSize(screenSize);

    // The panel constructor reads winWidth and winHeight, so it must run after they are set above.
    theCanvas = new PrintPanel(this);
    textArea = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // Resizes of the scroll pane and the panel also reach componentResized, not only resizes of
    // the frame.
    textArea.addComponentListener(this);
    theCanvas.addComponentListener(this);

    paneLayout = new GridBagLayout();
    displayArea = new JPanel();
    displayArea.setLayout(paneLayout);
    gbc = new GridBagConstraints();

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(2, 2, 0, 2);
    gbc.gridx = 0;
    gbc.gridy = 0;
    // The toolbar takes the whole first row; its weighty of 1 against the scroll pane's 999 gives
    // nearly all extra height to the page view.
    gbc.gridwidth = GridBagConstraints.REMAINDER; //End tool bar row
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1;
    gbc.weighty = 1;
    displayArea.add(theToolBar, gbc);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 1, 1, 1);
    gbc.gridx = 0;
    gbc.gridy = GridBagConstraints.RELATIVE; //display below the tool bar
    gbc.gridwidth = GridBagConstraints.REMAINDER; //End textArea row
    gbc.gridheight = GridBagConstraints.REMAINDER; //End textArea column
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1;
    gbc.weighty = 999;
    displayArea.add(textArea, gbc);
    displayArea.validate();
    getContentPane().add(displayArea, BorderLayout.CENTER);

    theToolTipMgr = ToolTipManager.sharedInstance();
    theToolTipMgr.setLightWeightPopupEnabled(true);

    lastPageShown = 0;
    oldLastPageShown = -1;

    // Showing the frame fires the window and component events that build the page vector and put
    // the canvas into the viewport.
    setVisible(true);
  }

  protected void finalize() throws Throwable {
    super.finalize();
    System.gc();
  }

  /**
   * A transparent panel that paints the current page; it reads and writes the preview's fields
   * through the reference given to its constructor.
   */
  private static class PrintPanel extends JPanel {
    private final PrintPreview preview;

    public PrintPanel(final PrintPreview preview) {
      super();
      this.preview = preview;
      setOpaque(false);
      // Sets the outer frame's canvas size as a side effect, 10 pixels narrower and 50 lower than
      // the window; for a 640x900 window that is 630x850.
      preview.canvasWidth = preview.winWidth - 10;
      preview.canvasHeight = preview.winHeight - 50;
      setPreferredSize(new Dimension(preview.canvasWidth, preview.canvasHeight));
    }

    public void paintComponent(Graphics gc) {
      Graphics2D g2gc = (Graphics2D) gc;
      // Cleared before scaling, so the rectangle is in screen pixels.
      g2gc.clearRect(0, 0, preview.winWidth, preview.winHeight);
      double actWinWidth = preview.canvasWidth;
      double actWinHeight = preview.canvasHeight;
      double pgWidth = preview.paperWidth;
      double pgHeight = preview.paperHeight;

      // Each ratio is capped at 1, so pages are shrunk but never enlarged, and the smaller ratio
      // is used for both axes to keep the aspect. Example: canvas 630x850 and paper 800x600 give
      // scaleX 0.7875 and scaleY 1, so both become 0.7875.
      double scaleX = actWinWidth / pgWidth;
      if (scaleX > 1) scaleX = 1;
      double scaleY = actWinHeight / pgHeight;
      if (scaleY > 1) scaleY = 1;
      if (scaleY < scaleX)
        //fit to canvas height
        scaleX = scaleY;
      else //fit to canvas width
        scaleY = scaleX;
      g2gc.scale(scaleX, scaleY);
      // clearRect fills with the background colour, so setting it here makes the page area light
      // yellow when printThePage clears it.
      g2gc.setBackground(Control.colorLIGHTYELLOW);
      super.paintComponent(g2gc);
      printThePage(g2gc, preview.lastPageShown);
      // Runs after printThePage so the title shows the page number just painted.
      preview.thePrintPreview.setTitle(mC02 + preview.pageNr + mC01 + preview.maxPage + " " + mC00 + preview.theEditor.theFileName + "  in " + preview.theEditor.theFilePath);
    }

    /**
     * Needs thePageVector to be built. oldLastPageShown is recorded even if printing fails, but
     * pageNr changes only on success, so after an exception the title keeps the previous page
     * number.
     */
    public void printThePage(Graphics gc, int pageIndex) {
      preview.maxPage = String.valueOf(preview.thePageVector.size());
      preview.maxPage = preview.maxPage.trim();
      preview.oldLastPageShown = pageIndex;
      try {
        // Clears the paper area in page units, inset by 3 on each side, before the editor draws
        // into it.
        gc.clearRect(3, 3, preview.paperWidth - 6, preview.paperHeight - 6);
        preview.theEditor.print(gc, preview.theEditor.defPageFormat, pageIndex);
        preview.pageNr = String.valueOf(pageIndex + 1);
        preview.pageNr = preview.pageNr.trim();
      }
      catch (Exception e) {
        System.out.println("Exception " + e + " occured when pre-viewing first page.");
        e.printStackTrace();
      }
    }
  }

  /**
   * Builds the page list on first activation if no other event has built it yet.
   */
  public void windowActivated(WindowEvent e) {
    if (thePageVector == null) {
      buildPageVector();
    }
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    // Reacts only when the closing window is this preview frame.
    if (e.getWindow().equals(this)) {
      firstAction = false;
      handleExitPreview();
    }
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  /**
   * Puts the preview on the first page with the editor's -1 values, the same state handleShowFirst
   * sets, but without repainting.
   */
  public void windowOpened(WindowEvent e) {
    lastPageShown = 0;
    theEditor.oldPageIndex = -1;
    theEditor.lastPrintedLine = -1;
  }

  public void componentHidden(ComponentEvent e) {
  }

  public void componentMoved(ComponentEvent e) {
    // After a button action, a move puts lastPageShown back to the page last painted.
    if (firstAction)
      lastPageShown = oldLastPageShown;
  }

  public void componentResized(ComponentEvent e) {
    if (thePageVector == null) {
      buildPageVector();
    }
    if (firstAction)
      lastPageShown = oldLastPageShown;
    // Canvas and window sizes both follow the whole frame, so later clears cover the new area;
    // revalidate lets the scroll pane adopt the new preferred size.
    Dimension dim = thePrintPreview.getSize();
    canvasWidth = dim.width;
    canvasHeight = dim.height;
    theCanvas.setPreferredSize(new Dimension(canvasWidth, canvasHeight));
    textArea.revalidate();
    winWidth = dim.width;
    winHeight = dim.height;
  }

  public void componentShown(ComponentEvent e) {
    if (thePageVector == null) {
      buildPageVector();
    }
    if (firstAction)
      lastPageShown = oldLastPageShown;
  }

  /****************************************************************
   * <p/>
   * actionPerformed (ActionEvent e) -
   * Receive the action commands, and call the appropriate handler.
   *
   * @param  ActionEvent      e -
   * The action event.
   *
   ***************************************************************/

  public void actionPerformed(ActionEvent e) {

    String actionCommand = e.getActionCommand();

    int handled = 0;
    // Marks that a toolbar action has happened, which enables the page restore in the move, resize
    // and show handlers.
    firstAction = true;

    if (thePageVector == null) {
      buildPageVector();
    }

    if (actionCommand == null) {
      Object source = e.getSource();
    }
    //
    // My own commands:

    //
    // Exiting the hole thing (PreviewFrame)
    //

    if (actionCommand.equals(mExit)) {
      // Commands are tested one after another rather than as alternatives, and any command that
      // matches none of them falls back to the first page.
      handled = 1;
      handleExitPreview();
    }

    if (actionCommand.equals(mPrint)) {
      handled = 1;
      // Printing the whole document is left to the editor.
      theEditor.handlePrint();
    }

    if (actionCommand.equals(mPrAct)) {
      handled = 1;
      printActualPage();
    }

    if (actionCommand.equals(mPrev)) {
      handled = 1;
      handleShowPrevious();
    }

    if (actionCommand.equals(mNext)) {
      handled = 1;
      handleShowNext();
    }

    if (actionCommand.equals(mFirst)) {
      handled = 1;
      handleShowFirst();
    }

    if (actionCommand.equals(mLast)) {
      handled = 1;
      handleShowLast();
    }

    //
    // A missing command (this should never happen)
    //

    if (handled == 0) {
      int defaultUsed = 1;
      handleShowFirst();
    }
  }

  /****************************************************************
   * <p/>
   * handleExitPreview() -
   * Close ourself.
   *
   ***************************************************************/

  public void handleExitPreview() {
    dispose();
  }


  /****************************************************************
   * <p/>
   * buildPageVector() -
   * Scan the document and build the vector of pages.
   *
   ***************************************************************/

  public void buildPageVector() {
    int done = 0;
    int pageIndex = 0;
    int pageStartLine = 0;
    thePageVector = new Vector(1, 1);
    theEditor.lastPrintedLine = 0;
    canvasGraphics = (Graphics2D) textArea.getGraphics();
    // The loop stops when print returns nonzero or throws; after an exception the pages found so
    // far are kept.
    while (done == 0) {
      try {
        pageStartLine = theEditor.lastPrintedLine;
        canvasGraphics.setBackground(Control.colorLIGHTYELLOW);
        // Each pass paints a full page off-screen only to learn where it ends; the editor advances
        // lastPrintedLine as a side effect, and pageStartLine keeps the value from before the call, so
        // each entry is the line the page starts after.
        canvasGraphics.clearRect(3, 3, winWidth - 6, winHeight - 6);
        done = theEditor.print(canvasGraphics, theEditor.defPageFormat, pageIndex);
        if (done == 0) {
          Integer integer = new Integer(pageStartLine);
          // Pages are only added while print returns 0. Example: if pages 0, 1 and 2 return 0 and
          // page 3 returns nonzero, the vector holds three start lines.
          thePageVector.add(pageIndex, integer);
          pageIndex++;
        }
      }
      catch (Exception e) {
        System.out.println("Exception " + e + " occured when pre-viewing first page.");
        e.printStackTrace();
        done = 1;
      }
    }
    // The canvas goes into the viewport only after all pages are known, so painting never runs
    // before the list exists.
    thePageVector.trimToSize();
    textArea.setViewportView(theCanvas);
  }


  /****************************************************************
   * <p/>
   * showActualPage() -
   * Show the actual page from the pre-build vector of pages.
   *
   ***************************************************************/

  public void showActualPage() {
    // Sets the editor's previous index to one below the shown page and its line position to that
    // page's recorded start, then repaints.
    theEditor.oldPageIndex = lastPageShown - 1;
    Integer integer = (Integer) thePageVector.get(lastPageShown);
    theEditor.lastPrintedLine = integer.intValue();
    repaint();
  }

  /****************************************************************
   * <p/>
   * printActualPage() -
   * Print the page currently shown.
   *
   ***************************************************************/

  public void printActualPage() {
    // Passes the shown page's index and recorded start line to the editor, then sets the editor's
    // single-page index back to -1.
    int intValue = ((Integer) thePageVector.get(lastPageShown)).intValue();
    theEditor.printSinglePage(lastPageShown, intValue);
    theEditor.indexOfSinglePage = -1;
  }


  /****************************************************************
   * <p/>
   * handleShowFirst() -
   * Show the first page.
   *
   ***************************************************************/

  public void handleShowFirst() {
    // The first page uses the -1 values for both editor fields rather than its vector entry.
    lastPageShown = 0;
    theEditor.oldPageIndex = -1;
    theEditor.lastPrintedLine = -1;
    repaint();
  }


  /****************************************************************
   * <p/>
   * handleShowNext() -
   * Show the next page, wrapping to the first one after the last.
   *
   ***************************************************************/

  public void handleShowNext() {
    int size = thePageVector.size();
    Integer integer;
    // Example with 3 pages: from page 0 it moves to page 1, oldPageIndex 0, and starts at entry 1.
    // From page 2 it wraps to page 0 with the -1 values used for the first page.
    theEditor.oldPageIndex = lastPageShown;
    if (lastPageShown < size - 1) {
      lastPageShown++;
      integer = (Integer) thePageVector.get(lastPageShown);
      theEditor.lastPrintedLine = integer.intValue();
    }
    else {
      lastPageShown = 0;
      theEditor.oldPageIndex = -1;
      theEditor.lastPrintedLine = -1;
    }
    repaint();
  }

  /****************************************************************
   * <p/>
   * handleShowPrevious() -
   * Show the previous page, wrapping to the last one before the first.
   *
   ***************************************************************/

  public void handleShowPrevious() {
    int size;
    Integer integer;
    // Example with 3 pages: from page 0 it wraps to page 2 with oldPageIndex 1. From page 2 it
    // goes to page 1 with oldPageIndex 0. In both cases oldPageIndex ends one below the new page.
    if (lastPageShown <= 0) {
      size = thePageVector.size();
      lastPageShown = size - 1;
      theEditor.oldPageIndex = size - 2;
      integer = (Integer) thePageVector.get(lastPageShown);
      theEditor.lastPrintedLine = integer.intValue();
    }
    else {
      theEditor.oldPageIndex = lastPageShown - 2;
      lastPageShown--;
      integer = (Integer) thePageVector.get(lastPageShown);
      theEditor.lastPrintedLine = integer.intValue();
    }
    repaint();
  }

  /****************************************************************
   * <p/>
   * handleShowLast() -
   * Show the last page.
   *
   ***************************************************************/

  public void handleShowLast() {
    int size = thePageVector.size();
    // Example with 3 pages: it shows page 2 with oldPageIndex 1 and that page's recorded start
    // line.
    lastPageShown = size - 1;
    theEditor.oldPageIndex = size - 2;
    Integer integer = (Integer) thePageVector.get(lastPageShown);
    theEditor.lastPrintedLine = integer.intValue();
    repaint();
  }

  /**
   * Static labels shared by all previews, used as button text, tooltips and action commands; mC00
   * to mC02 make up the window title.
   */
  public static String mPrint;
  public static String mPrAct;
  public static String mFile;
  public static String mExit;
  public static String mPrev;
  public static String mNext;
  public static String mFirst;
  public static String mLast;
  public static String mC00;
  public static String mC01;
  public static String mC02;
}
