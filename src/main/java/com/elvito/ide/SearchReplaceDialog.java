package com.elvito.ide;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Control dialog for the 'FIND / REPLACE' function of the editor.
 * The search and replace strings used are kept in Control.searchStrings and
 * Control.replaceStrings, so every editor's dialog offers them again.
 */
public class SearchReplaceDialog extends JDialog implements WindowListener,
                                                            ActionListener,
                                                            ComponentListener,
                                                            MouseListener {
  private static Dimension dialogDimension = new Dimension(480, 360);

  // language parameter fields, set by LangConst.setSearchReplaceLang
  public static String mSStr, mRStr,
    mFnxt, mFndA, mFndO, mRepl, mRepA, mCler, mUndL, mQuit,
    mAllS, mAllR,
    mOptn, mUp, mDwn, mSmal,
    mC00, mC01, mC02, mC03, mC04, mC05, mC06, mC07, mC08;

  /** action commands of the two string lists */
  public static String cbSS = "actSS";
  public static String cbRS = "actRS";

  // private local data fields
  private JTextField tfSearch, tfReplace;
  private JComboBox  cbSearch, cbReplace;
  private JRadioButton rbUp, rbDown;
  private JCheckBox  ckIgnoreCase;
  private JPanel     options  = new JPanel(new GridLayout(1, 4, 4, 2));
  private JPanel     buttons  = new JPanel(new GridLayout(3, 4, 4, 2));

  private Border buttonBorderRaised  = Control.buttonBorderRaised;
  private Border buttonBorderLowered = Control.buttonBorderLowered;
  private JButton aButton;

  private GridBagLayout gb = new GridBagLayout();
  private GridBagConstraints gbc;
  private Insets borders   = new Insets(3, 5, 3, 5);
  private Insets noborders = new Insets(3, 0, 3, 0);

  private Point ownerLoc, cornerLoc, windowLoc;
  private Editor winOwner;

  /**
   * Builds the dialog; the owner must be an Editor that is showing.
   * The selected text of the editor becomes the first search string.
   */
  public SearchReplaceDialog(JFrame theOwner, String title, String selText) {
    // The dialog is not modal, so the editor stays usable while it is open.
    super(theOwner, title, false);

    addWindowListener(this);
    addComponentListener(this);
    winOwner = (Editor) theOwner;
    // The owner must be showing, because getLocationOnScreen throws otherwise.
    ownerLoc = theOwner.getLocationOnScreen();

    // The labels and buttons take their texts from these constants, so they must be set first.
    LangConst.setSearchReplaceLang(Control.lc);  // retrieve language constants.

    cornerLoc = winOwner.getUpperRightCorner();
    // The dialog's right edge lines up with the owner's upper-right corner.
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width, ownerLoc.y + cornerLoc.y);

    setFont(Control.swingDialogFont);
    setForeground(Control.colorDARKBLUE);

    tfSearch  = makeField(selText);
    tfReplace = makeField("");
    cbSearch  = makeList(Control.searchStrings, cbSS);
    cbReplace = makeList(Control.replaceStrings, cbRS);

    rbUp   = new JRadioButton(mUp, false);
    rbDown = new JRadioButton(mDwn, true);
    ButtonGroup way = new ButtonGroup();
    way.add(rbUp);
    way.add(rbDown);
    ckIgnoreCase = new JCheckBox(mSmal, false);
    options.add(makeLabel(mOptn));
    options.add(rbUp);
    options.add(rbDown);
    options.add(ckIgnoreCase);

    // The buttons fill the 3 by 4 grid row by row in this order. Their labels are also their
    // action commands in actionPerformed.
    String[] btTexts = { mFnxt, mFndA, mFndO, mRepl, mRepA, mUndL, mCler, mQuit };
    for (int i = 0; i < btTexts.length; i++) {
      aButton = new JButton(btTexts[i]);
      aButton.setFont(Control.swingButtonFont);
      aButton.setForeground(Control.colorWHITE);
      aButton.setBackground(Control.colorDARKGREY);
      aButton.setBorder(buttonBorderRaised);
      aButton.addMouseListener(this);
      aButton.addActionListener(this);
      buttons.add(aButton);
    }
    buttons.validate();

    getContentPane().setLayout(gb);
    place(makeLabel(mSStr), 0, 0, 1, borders);
    place(tfSearch,         1, 0, GridBagConstraints.REMAINDER, borders);
    place(makeLabel(mAllS), 0, 1, GridBagConstraints.REMAINDER, borders);
    place(cbSearch,         0, 2, GridBagConstraints.REMAINDER, borders);
    place(makeLabel(mRStr), 0, 3, 1, borders);
    place(tfReplace,        1, 3, GridBagConstraints.REMAINDER, borders);
    place(makeLabel(mAllR), 0, 4, GridBagConstraints.REMAINDER, borders);
    place(cbReplace,        0, 5, GridBagConstraints.REMAINDER, borders);
    place(options,          0, 6, GridBagConstraints.REMAINDER, borders);
    place(buttons,          0, 7, GridBagConstraints.REMAINDER, noborders);

    pack();
    setModal(false);
    setResizable(true);
    setTitle(title);
    setSize(dialogDimension);
    setLocation(windowLoc);
  }

  private JLabel makeLabel(String text) {
    JLabel lb = new JLabel(text);
    lb.setFont(Control.swingDialogFont);
    lb.setForeground(Control.colorDARKBLUE);
    return lb;
  }

  private JTextField makeField(String text) {
    JTextField tf = new JTextField(20);
    tf.setFont(Control.textFont);
    tf.setForeground(Control.colorBLACK);
    tf.setBorder(Control.fieldBorder);
    tf.setEditable(true);
    tf.setText(text);
    return tf;
  }

  /** A list of the strings remembered in the chain; choosing one copies it into its field. */
  private JComboBox makeList(ObjectChain strings, String command) {
    JComboBox cb = new JComboBox();
    ObjectChainElement anElem = strings.getFirstElement();
    while (anElem != null) {
      cb.addItem(anElem.getObjectId());
      anElem = anElem.getFollowingElement();
    }
    // Filling an empty list selects its first item. Clearing it keeps the list from showing a
    // choice at the start, and the listener is added only afterwards.
    cb.setSelectedItem(null);
    cb.setFont(Control.textFont);
    cb.setForeground(Control.colorBLACK);
    cb.setBorder(Control.fieldBorder);
    cb.setActionCommand(command);
    cb.addActionListener(this);
    return cb;
  }

  private void place(JComponent comp, int x, int y, int width, Insets insets) {
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = insets;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // The field column gets four times the spare width of the label column.
    gbc.weightx = (x == 0) ? 1.0 : 4.0;
    gbc.weighty = 1.0;
    getContentPane().add(comp, gbc);
  }

  // ************************* window, component and mouse listener methods *******************

  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  public void windowClosing(WindowEvent e) {
    if (e.getWindow().equals(this))
      handleExit();
  }
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}

  public void componentMoved(ComponentEvent e) {}
  public void componentShown(ComponentEvent e) {}
  public void componentHidden(ComponentEvent e) {}
  public void componentResized(ComponentEvent e) {}

  public void mouseClicked(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }
  public void mousePressed(MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderLowered);
  }
  public void mouseReleased(MouseEvent e) {
    aButton = (JButton) e.getComponent();
    aButton.setBorder(buttonBorderRaised);
  }

  /**
   * Dispatches on the action command, which is the button's label text or the list's command.
   */
  public void actionPerformed(ActionEvent e) {
    String actionCommand = e.getActionCommand();

    // Clearing a list to no selection also fires an action event. The null check keeps that event
    // from touching the field.
    if (actionCommand.equals(cbSS) && cbSearch.getSelectedItem() != null)
      tfSearch.setText((String) cbSearch.getSelectedItem());
    if (actionCommand.equals(cbRS) && cbReplace.getSelectedItem() != null)
      tfReplace.setText((String) cbReplace.getSelectedItem());
    if (actionCommand.equals(mFnxt)) handleFindNext();
    if (actionCommand.equals(mFndA)) handleFindAll();
    if (actionCommand.equals(mFndO)) handleFindInOpenFiles();
    if (actionCommand.equals(mRepl)) handleReplace();
    if (actionCommand.equals(mRepA)) handleReplaceAll();
    if (actionCommand.equals(mUndL)) handleUndoLast();
    if (actionCommand.equals(mCler)) handleClear();
    if (actionCommand.equals(mQuit)) handleExit();
  }

  /**
   * Relocates the dialog to the top right of the owning editor window and brings it to the front.
   */
  public void relocateDialog() {
    ownerLoc = winOwner.getLocationOnScreen();
    cornerLoc = winOwner.getUpperRightCorner();
    windowLoc = new Point(ownerLoc.x + cornerLoc.x - dialogDimension.width, ownerLoc.y + cornerLoc.y);
    setLocation(windowLoc);
    toFront();
  }

  /**
   * Clears the editor's reference, so that the editor creates a new dialog next time, and disposes.
   */
  public void handleExit() {
    winOwner.aSearchReplaceDialog = null;
    dispose();
  }

  // ************************* the search and replace functions *******************

  /** 1 searches towards the text end, 0 towards the text start. */
  private int getWay() {
    return rbDown.isSelected() ? 1 : 0;
  }

  /** 0 compares case-sensitively, 1 ignores case (see Editor.locateTextSegment). */
  private int getMode() {
    return ckIgnoreCase.isSelected() ? 1 : 0;
  }

  /**
   * Returns the search string and remembers it, or null after telling that none was given.
   */
  private String getSearchString() {
    String searchText = tfSearch.getText();
    // An empty search string is refused and not remembered. The replacement may be empty.
    if (searchText.length() == 0) {
      Control.theControl.updateMessage(mC00);
      return null;
    }
    remember(Control.searchStrings, cbSearch, searchText);
    winOwner.theSrchStr = searchText;
    return searchText;
  }

  /** Adds a string not yet in the chain to the chain and to its list, and shows it selected. */
  private void remember(ObjectChain strings, JComboBox cb, String text) {
    boolean known = false;
    ObjectChainElement anElem = strings.getFirstElement();
    // Strings are compared exactly, so entries that differ only in case are both kept.
    while (anElem != null && !known) {
      known = text.equals(anElem.getObjectId());
      anElem = anElem.getFollowingElement();
    }
    // The listener is off while the list changes, so adding or selecting the string here is not
    // handled as a user's choice.
    cb.removeActionListener(this);
    if (!known) {
      strings.insertAsLast(text);
      cb.addItem(text);
    }
    cb.setSelectedItem(text);
    cb.addActionListener(this);
  }

  /**
   * Searches from the caret; a selection, such as the last finding, is skipped: downwards from its
   * end, upwards from its start.
   */
  public void handleFindNext() {
    String searchText = getSearchString();
    if (searchText == null) return;
    int way = getWay();
    // After a finding at 10-12, a downward Find next starts at 12 and an upward one at 10.
    int pos = (way == 1) ? winOwner.taSrcText.getSelectionEnd() : winOwner.taSrcText.getSelectionStart();
    winOwner.handleSearchTextSegment(searchText, pos, way, getMode());
  }

  public void handleFindAll() {
    String searchText = getSearchString();
    if (searchText != null)
      findAll(winOwner, searchText, getMode());
  }

  /** Highlights all findings in every open editor. */
  public void handleFindInOpenFiles() {
    String searchText = getSearchString();
    if (searchText == null) return;
    ObjectChainElement anElem = Editor.openEditors.getFirstElement();
    while (anElem != null) {
      findAll((Editor) anElem.getObjectId(), searchText, getMode());
      anElem = anElem.getFollowingElement();
    }
  }

  /**
   * Searches from the text start to the end; the editor highlights each finding. An unchanged
   * position means nothing more was found.
   */
  private void findAll(Editor anEditor, String searchText, int mode) {
    int pos = 0;
    // Way 1 always searches downwards, whatever the direction buttons show.
    int nextPos = anEditor.handleSearchTextSegment(searchText, pos, 1, mode);
    while (nextPos != pos) {
      pos = nextPos;
      nextPos = anEditor.handleSearchTextSegment(searchText, pos, 1, mode);
    }
  }

  /**
   * Replaces the next finding. A selection, such as the last finding, is searched as well: downwards
   * from its start, upwards from its end.
   */
  public void handleReplace() {
    String searchText = getSearchString();
    if (searchText == null) return;
    String replText = getReplaceString();
    int way = getWay();
    // This is the opposite of Find next, so a selected finding is itself replaced.
    int pos = (way == 1) ? winOwner.taSrcText.getSelectionStart() : winOwner.taSrcText.getSelectionEnd();
    if (replaceNext(searchText, replText, pos, way) > -1)
      Control.theControl.updateMessage(mC02 + searchText + mC03 + replText + mC04);
  }

  /**
   * Replaces every finding from the text start and shows the number of replacements; 'Undo last'
   * then puts back the last one.
   */
  public void handleReplaceAll() {
    String searchText = getSearchString();
    if (searchText == null) return;
    String replText = getReplaceString();
    int count = 0;
    int lastStart = -1;
    // The first search starts at the text start. Later ones go on from the editor's caret
    // position, not from the last start.
    int start = replaceNext(searchText, replText, 0, 1);
    while (start > -1) {
      count++;
      lastStart = start;
      start = replaceNext(searchText, replText, winOwner.getCurrentCaretPos(), 1);
    }
    if (count == 0)
      Control.theControl.updateMessage(mC01);
    else {
      // The last replacement is the one 'Undo last' puts back.
      winOwner.undoPos = lastStart;
      Control.theControl.updateMessage(mC05 + count);
    }
  }

  private String getReplaceString() {
    String replText = tfReplace.getText();
    remember(Control.replaceStrings, cbReplace, replText);
    winOwner.theReplStr = replText;
    return replText;
  }

  /**
   * Lets the editor replace one finding; returns its start, or -1 if none was found.
   * The start and the replaced string are kept in the editor for 'Undo last'.
   */
  private int replaceNext(String searchText, String replText, int pos, int way) {
    winOwner.handleReplaceTextSegment(searchText, replText, pos, way);
    // A start of -1 means nothing was found. The undo data is overwritten only by a replacement,
    // so a failed search keeps the one before.
    if (winOwner.startPos > -1) {
      winOwner.undoString = searchText;
      winOwner.undoPos = winOwner.startPos;
    }
    return winOwner.startPos;
  }

  /**
   * Puts back the string of the last replacement, if no search or replace has come since and the
   * replacement is still in place.
   */
  public void handleUndoLast() {
    // This is the replacement string the last replace used, as set by getReplaceString.
    String replText = winOwner.theReplStr;
    int pos = winOwner.undoPos;
    if (winOwner.undoString == null) {
      Control.theControl.updateMessage(mUndL + mC06);
    }
    else if (pos < 0 || !winOwner.taSrcText.getText().startsWith(replText, pos)) {
      Control.theControl.updateMessage(mUndL + mC07);
    }
    else {
      winOwner.taSrcText.setSelectionStart(pos);
      winOwner.taSrcText.setSelectionEnd(pos + replText.length());
      winOwner.taSrcText.replaceSelection(winOwner.undoString);
      winOwner.setCurrentCaretPos(pos);
      Control.theControl.updateMessage(mC02 + replText + mC03 + winOwner.undoString + mC04 + mC08);
      // Clearing both values means the same replacement is put back only once.
      winOwner.undoString = null;
      winOwner.undoPos = -1;
    }
  }

  public void handleClear() {
    tfSearch.setText("");
    tfReplace.setText("");
    // The action events this fires carry no selection and are ignored in actionPerformed.
    cbSearch.setSelectedItem(null);
    cbReplace.setSelectedItem(null);
  }
}

/*
  end of SearchReplaceDialog.java
 */
