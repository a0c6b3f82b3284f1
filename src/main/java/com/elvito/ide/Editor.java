/*
 * Provides one editor window per source file. The constructor reads the file into an
 * EditorTextArea, builds a read-only column of padded line numbers beside it, and connects menus,
 * toolbar and popup items to actionPerformed, which dispatches by comparing each action command
 * string with the static label strings. Scrolling of the text viewport is copied into the number
 * column by handleStateChange, while adjustLineNumbers and locateTextSegment move the view by
 * turning a line number into a pixel offset through lineHeight. Saving rewrites checkpoint lines,
 * trims trailing white space and writes each line with the platform separator; the same writer
 * produces an HTML listing when the target name equals htmlFileSpec. Printing, print preview and
 * HTML export read a snapshot held in taSaved, and the print fields carry state from one print
 * call to the next. All editors share the static openEditors chain, the static editor font and the
 * static label strings.
 */
package com.elvito.ide;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

//------------------------------------------------------------------------------
// Editor is a simple source editor frame with line numbers, search/replace,
// templates, checkpoints, bookmarks, printing and HTML export.
// ------------------------------------------------------------------------------
//
public class Editor extends JFrame implements WindowListener, ActionListener,
                                              ChangeListener,  ComponentListener,
                                              MouseMotionListener, MouseListener,
                                              CaretListener,


                                              FilenameFilter,  Printable, Pageable {



// static vars for basic styles and colours

  private static String theCopyright = "\u00a9 Example Author, 2000,2001";

  /**
   * Font of the small field under the line numbers that shows the mouse position as line and
   * column.
   */
  public          static Font   cursorFont = new Font("Courier",Font.PLAIN,11);
  /**
   * Shared by all editors; genEditorFont replaces it, and an editor only picks up the new font
   * when its setEditorFont runs.
   */
  public          static Font   editorFont;
  /**
   * Parsed from Control.fontSize in the constructor; a value that is not an integer falls back to
   * 13.
   */
  public                 int    fontSize = 13;


  /**
   * White background used by hlLNbr to mark the line numbers of checkpoint lines.
   */
  private static Color  hlLinNr = new Color(255,255,255);

  /**
   * Double quote used when building the println statements that checkpoints insert and that
   * saveText rewrites.
   */
  private static final
    String DQ           = String.valueOf('"');            // "

  /**
   * Declared for the screen size; setDimensions reads Control.screenSize instead.
   */
  public  static Dimension  screenSize;
  /**
   * Holds every Editor in opening order; testIfOpen, closeOpenEditors and handleSaveAndComp walk
   * it, and its length sets the offset of a new window.
   */
  public  static ObjectChain openEditors = new ObjectChain();

/***************************************
** variables for internationalisation **
***************************************/
  public static String     mFile;  // File
  /**
   * These labels also serve as action commands: actionPerformed tests each one with equals and
   * without else, so two labels with the same text would run both handlers for one click.
   */
  public static String     mEdit;  // Edit
  public static String     mMeth;  // Methods
  public static String     mOpt;   // Options
  public static String     mHelp;  // Help
  public static String     mEHlp;  // Help for Editor
  public static String     mFilH;  // Help for File menu
  public static String     mEdtH;  // Help for Edit menu
  public static String     mOptH;  // Help for Options menu
  public static String     mBMH;   // Help for Bookmarks menu
  public static String     mChpH;  // Help for popup menu
  public static String     mFont;  // Set Font
  public static String     mExit;  // Exit
  public static String     mSave;  // Save
  public static String     mComp;  // Save and Compile
  public static String     mQuit;  // Quit
  public static String     mPrnt;  // Print
  public static String     mPpvw;  // Print-Preview
  public static String     mHtml;  // Generate HTML
  public static String     mUndo;  // Undo
  public static String     mRedo;  // Redo
  public static String     mCut;   // Cut selected
  public static String     mCopy;  // Copy selected
  public static String     mPast;  // Paste buffer
  public static String     mSelA;  // Select all
  public static String     mGoto;  // Goto Line
  public static String     mGtop;  // Goto Top
  public static String     mGbot;  // Goto Bottom
  public static String     mGbrc;  // Goto Assoc }
  public static String     mFbrc;  // Find Assoc {
  public static String     mInd;   // Indent lines
  public static String     mFRep;  // Find/Replace
  public static String     mUnic;  // Insert Unicode
  public static String     mTmpl;  // Insert Template
  public static String     mFold;  // Line Fold
  public static String     mUnfl;  // UnFold Lines
  public static String     mMach;  // Match Tokens
  public static String     mUpdM;
  public static String     mSTmp;  // Save as Template
  /**
   * updateTitle appends this suffix once, testing endsWith so repeated edits do not stack it; a
   * successful save rebuilds the title without it.
   */
  public static String     mTitE;  // title suffix for changed text
  public static String     mCmHl;  // Highlight comments
  public static String     mStHl;  // Highlight strings
  public static String     mKwHl;  // Highlight keywords
  public static String     mFiHl;  // Highlight findings
  public static String     mCpHl;  // Highlight checkpoints
  public static String     mExLt;  // Extract String Literals
  public static String     mChek;  // Check source by JiveLint
  public static String     mSelP;  // Select paper format
  public static String     mPA4L;  // paper A4 L
  public static String     mPA4P;  // paper A4 P
  public static String     mLetL;  // paper Letter L
  public static String     mLetP;  // paper Letter P
  public static String     mLglL;  // paper Legal L
  public static String     mLglP;  // paper Legal P
  public static String     mAdPa;  // Add Checkpoint Before
  public static String     mAdPb;  // Add Checkpoint After
  public static String     mRemP;  // Remove Checkpoint
  public static String     mRAll;  // Remove all Checkpoints
  public static String     mComL;  // Make Line to Comment
  public static String     mUncL;  // Uncomment
  public static String     mGetM;  // Make get Method
  public static String     mSetM;  // Make set Method
  public static String     mGSM;   // Make get/set Method
  public static String     mBook;  // Book marks
  public static String     mSBM;   // Set Book mark
  public static String     mRBM;   // Remove Book mark

  /**
   * Message suffixes, dialog titles and labels used by the dialogs, the printed footer and the
   * token balance report.
   */
  public static String     mC00;   // message suffix after closing
  public static String     mC01;   // template selection dialog title
  public static String     mC02;   // search and replace dialog title
  public static String     mC03;   // goto line dialog title
  public static String     mC04;   // methods dialog title
  public static String     mC05;   // indent lines dialog title
  public static String     mC06;   // insert unicode dialog title
  public static String     mC07;   // reading the program
  public static String     mC08;   // message suffix for file not found
  public static String     mC09;   // check without errors
  public static String     mC10;   // message suffix for saved
  public static String     mC11;   // template name dialog title
  public static String     mC12;   // no text selected to be saved as template
  public static String     mC13;   // message suffix for no HTML output
  public static String     mC14;   // font size dialog title
  public static String     mC15;   // date label in footer
  public static String     mC16;   // page label in footer
  public static String     mC17;   // unbalanced tokens found
  public static String     mC18;   // unbalanced level found for
  public static String     mC19;   // end of unbalanced level message
  public static String     mC20;   // line label
  public static String     mC21;   // unmatched quotation marks
  public static String     mC22;   // unmatched hyphens
  public static String     mC23;
  /**
   * Measured in setDimensions as the width of five digits of the number column.
   */
  private static String    fiveNulls =
                                   "00000";
/********************************
** hard-coded strings for parse **
********************************/
  private static String    astComO = "/*";
  /**
   * Delimiter strings read by the text scans eliminateComments, testForSlgComment, findMethods,
   * analyseLine and handleGotoAssociatedBrace.
   */
  private static String    astComC = "*/";
  private static String    slgCom  = "//";
  private static String    brcO    = "{";
  private static String    brcC    = "}";
  private static String    brkO    = "[";
  private static String    brkC    = "]";
  private static String    parO    = "(";
  private static String    parC    = ")";
  private static String    semiCol = ";";
  /**
   * Line separator inside the text areas; lines written to a file end with lineSep instead.
   */
  public  static String    linFeed = "\n";      // line feed
  /**
   * Double quote, used by the scans to recognise string literals.
   */
  public  static String    hypChar = String.valueOf('"'); // double quote
  /**
   * Single quote, used by the scans to recognise character literals.
   */
  private static String    qotChar = String.valueOf("'");  // single quote
  /**
   * A file spec that contains this text or DOT_HTM anywhere gets its compile, paper, preview,
   * print, HTML and methods items disabled and its compile and print buttons left out.
   */
  private static final String DOT_JCT    = ".jct";
  private static final String DOT_HTM    = ".htm";

  // special markers for highlighting
  private static final String A_CKPT     = new String("/* CKPT */");

  /**
   * A_CKPT starts every checkpoint line; MARKTXT1 and MARKTXT3 enclose the variable name, and
   * saveText takes the name from between them.
   */
  private static final String MARKTXT1   = new String(" Var = ");
  private static final String MARKTXT2   = new String(" plain checkpoint! ");

  private static final String MARKTXT3   = new String(" : ");
  /**
   * Padding source for makeLineNumber, which takes a prefix of it so that each number fills six
   * characters.
   */
  private static final String LN_PREFX   = new String(" 00000");

/**********************************************
** declare used containers and layout managers*
**********************************************/
  private static EmptyBorder  btBorder     = new EmptyBorder(1,0,1,5);

  /**
   * Shared between the Edit menu items and the toolbar buttons, so enabling one of these actions
   * enables both controls.
   */
  protected UndoAction undoAction;
  protected RedoAction redoAction;

  /**
   * Collects every edit of the document through EditorUndoableEditListener; the two actions undo
   * and redo through it.
   */
  protected UndoManager undo = new UndoManager();
/***************************************
** variables for environment control  **
***************************************/
  private              boolean  hlCmt       = false;
  /**
   * Toggle states of the comment, string and keyword highlights; each click of the item or button
   * flips the state and switches the highlight on or off to match.
   */
  private              boolean  hlStr       = false;
  private              boolean  hlKwd       = false;
  /**
   * When true, adjustCkptHighlights rebuilds the marks of all checkpoint line numbers; when false
   * it only clears them.
   */
  private              boolean  hlCpt       = false;

  /**
   * Highlighter of the line number column; the tags it returns are kept in cpVect so they can be
   * removed later.
   */
  public        Highlighter     lineNrHighlighter;
  public        DefaultHighlighter.DefaultHighlightPainter hlLNbr =
         new DefaultHighlighter.DefaultHighlightPainter(hlLinNr);
/***************************************
** variables for controlling actions  **
***************************************/
  private              String    oldCeParm  = "";
  /**
   * Not read anywhere.
   */
  private              boolean   initialLoad= true;

  private              int       yPosOld    = -1;
  private              int       actLastLine= 0;

  /**
   * Tags of the current checkpoint line number highlights; adjustCkptHighlights and
   * handleRemoveAllCheckpoints empty it and remove each tag from lineNrHighlighter.
   */
  private         Vector    cpVect       =  new Vector();

  /**
   * Each dialog reference is null until its handler creates the dialog; the handlers reuse an
   * existing instance, and showSubDialogs, relocateSubDialogs, closeSubDialogs and hideSubDialogs
   * act on the non-null ones.
   */
  public         SelectLine        aSelectLineDialog = null;
  public         SetEditorFont     aSetFontSizeDialog = null;
  public         SelectMethodDialog aSelectMethodDialog = null;
  public         SearchReplaceDialog aSearchReplaceDialog = null;
  public         IndentLinesDialog aIndentLinesDialog = null;
  public         InsertUnicode     aInsertUnicodeDialog = null;
  public         SaveAsTemplDialog aSaveAsTemplDialog = null;
/**********************************
** general variables declaration **
**********************************/
  private              Dimension windowDimension;
  private              Point             initialLocation;
  private              int               initialPosition;

  /**
   * Copied from Control.lineSep; writeElement ends every written line with it, and lineSepLen
   * holds its length.
   */
  private              String            lineSep;


  private              int               lineSepLen;

/***********************************
** widgets declaration for menus  **
***********************************/

  private             JMenuBar          menuBar   = new JMenuBar();
  private             JMenu             fileMenu;
  private             JMenu             miSelP;
  private             JMenu             editMenu;
  private             JMenu             optionsMenu;
  private             JMenu             helpMenu;
  private             JMenu             bookMarks;
  private             JToolBar          theToolBar;
  private             GridLayout        toolBarLayout = new GridLayout();
/****************************
** short cut keys for menu **
****************************/
  private         KeyStroke cutKey  = KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK);
  private         KeyStroke copyKey = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK);
  private         KeyStroke pasteKey= KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK);
  private         KeyStroke sallKey = KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK);
  private         KeyStroke undoKey = KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.CTRL_MASK);
  private         KeyStroke redoKey = KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.CTRL_MASK);
  private         KeyStroke saveKey = KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK);
  private         KeyStroke compKey = KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.ALT_MASK);
  private         KeyStroke prntKey = KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.CTRL_MASK);
  private         KeyStroke prevKey = KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.ALT_MASK);
  private         KeyStroke htmlKey = KeyStroke.getKeyStroke(KeyEvent.VK_H, ActionEvent.ALT_MASK);
  private         KeyStroke quitKey = KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.ALT_MASK);
  private         KeyStroke exitKey = KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.ALT_MASK);
  private         KeyStroke lineKey = KeyStroke.getKeyStroke(KeyEvent.VK_L, ActionEvent.ALT_MASK);
  private         KeyStroke gtopKey = KeyStroke.getKeyStroke(KeyEvent.VK_T, ActionEvent.ALT_MASK);
  private         KeyStroke gbotKey = KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.ALT_MASK);
  private         KeyStroke gbrrKey = KeyStroke.getKeyStroke(KeyEvent.VK_0, ActionEvent.ALT_MASK);
  private         KeyStroke gbrlKey = KeyStroke.getKeyStroke(KeyEvent.VK_7, ActionEvent.ALT_MASK);
  private         KeyStroke remcKey = KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.ALT_MASK);
  private         KeyStroke methKey = KeyStroke.getKeyStroke(KeyEvent.VK_M, ActionEvent.ALT_MASK);
  private         KeyStroke findKey = KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK);
  private         KeyStroke insKey  = KeyStroke.getKeyStroke(KeyEvent.VK_I, ActionEvent.ALT_MASK);
  private         KeyStroke unicKey = KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.ALT_MASK);
  private         KeyStroke textKey = KeyStroke.getKeyStroke(KeyEvent.VK_T, ActionEvent.CTRL_MASK);
  private         KeyStroke pairKey = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.ALT_MASK);
  private         KeyStroke jiveKey = KeyStroke.getKeyStroke(KeyEvent.VK_J, ActionEvent.ALT_MASK);
/**********************
** menu entries      **
**********************/
  private             JMenuItem         miEHlp;   // Help for Editor
  private             JMenuItem         miFilH;   // Help for File menu
  private             JMenuItem         miEdtH;   // Help for Edit menu
  private             JMenuItem         miOptH;   // Help for Options menu
  private             JMenuItem         miBMH;    // Help for Bookmarks menu
  private             JMenuItem         miChpH;   // Help for popup menu
  private             JMenuItem         miExit;   // Exit
  private             JMenuItem         miSave;   // Save
  private             JMenuItem         miComp;   // Save and compile
  private             JMenuItem         miQuit;   // Quit
  private             JMenuItem         miPrnt;   // Print
  private             JMenuItem         miPpvw;   // Print-Preview
  private             JMenuItem         miHtml;   // Generate HTML
  private             JMenuItem         miUndo;   // Undo
  private             JMenuItem         miRedo;   // Redo
  private             JMenuItem         miCut;    // Cut selected
  private             JMenuItem         miCopy;   // Copy selected
  private             JMenuItem         miPast;   // Paste buffer
  private             JMenuItem         miSelA;   // Select all
  private             JMenuItem         miGoto;   // Goto line
  private             JMenuItem         miGtop;   // Goto Top
  private             JMenuItem         miGbot;   // Goto Bottom
  private             JMenuItem         miGbrc;   // Goto Associated }
  private             JMenuItem         miFbrc;   // Find Associated {
  private             JMenuItem         miInd;    // Indent lines
  private             JMenuItem         miFRep;   // Find/Replace
  private             JMenuItem         miUnic;   // Insert Unicode
  private             JMenuItem         miTmpl;   // Insert template
  private             JMenuItem         miFold;   // Line Fold
  private             JMenuItem         miUnfl;   // UnFold Lines
  private             JMenuItem         miMach;   // Match Brackets
  private             JMenuItem         miMeth;   // Find methods
  private             JMenuItem         miSTmp;   // Save as Template
  private             JMenuItem         miCmHl;   // Highlight comments
  private             JMenuItem         miStHl;   // Highlight strings
  private             JMenuItem         miKwHl;   // Highlight keywords
  private             JMenuItem         miFiHl;   // Highlight search findings
  private             JMenuItem         miCpHl;   // Highlight checkpoints
  private             JMenuItem         miNoCp;   // Remove all checkpoints
  private             JMenuItem         miExLt;   // Extract String literals
  private             JMenuItem         miSBM;    // Set Book mark
  private             JMenuItem         miRBM;    // Remove Book mark
  private             JMenuItem         miChek;   // Check source by JiveLint
  private             JMenuItem         miFont;   // Font size
  private             JMenuItem         miPA4L;   // paper A4 L
  private             JMenuItem         miPA4P;   // paper A4 P
  private             JMenuItem         miLetL;   // paper Letter L
  private             JMenuItem         miLetP;   // paper Letter P
  private             JMenuItem         miLglL;   // paper Legal L
  private             JMenuItem         miLglP;   // paper Legal P

  private             JPopupMenu        popupMenu;  // popup menu
  private             JMenuItem         addBkptA;   // add checkpoint before
  private             JMenuItem         addBkptB;   // add checkpoint after
  private             JMenuItem         remBkpt;    // remove checkpoint
  private             JMenuItem         remAllBkpts;// remove all checkpoints
  private             JMenuItem         addTmpl;    // add template
  private             JMenuItem         comLine;    // make line comment
  private             JMenuItem         uncomLn;    // uncomment line
  private             JMenuItem         genGetM;    // generate get method
  private             JMenuItem         genSetM;    // generate set method
  private             JMenuItem         genGSM;     // generate get/set method
/**************************
** Toolbar entries        *
**************************/
  private             JButton                   btSave;
  private             JButton                   btComp;
  private             JButton                   btPrnt;
  private             JButton                   btUndo;
  private             JButton                   btRedo;
  private             JButton                   btCut;
  private             JButton                   btCopy;
  private             JButton                   btPast;
  private             JButton                   btSelA;
  private             JButton                   btGoto;
  private             JButton                   btGtop;
  private             JButton                   btGbot;
  private             JButton                   btGbrc;
  private             JButton                   btFbrc;
  private             JButton                   btInd;
  private             JButton                   btFRep;
  private             JButton                   btUnic;
  private             JButton                   btTmpl;
  private             JButton                   btFold;
  private             JButton                   btUnfl;
  private             JButton                   btMach;
  private             JButton                   btMeth;
  private             JButton                   btSTmp;  // Save as Template
  private             JButton                   btCmHl;  // Highlight comments
  private             JButton                   btStHl;  // Highlight strings
  private             JButton                   btKwHl;  // Highlight keywords
  private             JButton                   btCpHl;  // Highlight checkpoints
  private             JButton                   btFiHl;  // Highlight findings
  private             JButton                   btExLt;  // Extract string literals

  private             BorderLayout              paneLayout;
  private             BorderLayout              nbrLayout;
  private             BorderLayout              txtLayout;

  /**
   * Filled by readSource in the constructor; theNumberText receives one padded number per line
   * read and becomes the first text of the number column.
   */
  private             StringBuffer              theSourceText;
  private             StringBuffer              theNumberText;

  private             Container                 displayArea;
  private             Container                 lineNumbers;
  private             Container                 pgmText;

  private             JScrollPane               textArea;
  private             JScrollPane               nbrArea;

  /**
   * Viewport of the source text; its view position y is the scroll offset in pixels that the
   * number column copies and that line computations divide by lineHeight.
   */
  public              JViewport                 actViewPort;
  private             JViewport                 nbrViewPort;

  public              EditorTextArea            taSrcText;
  private             JTextArea                 taLineNbrs;
  private             Cursor                    lnCursor = Control.noEditCursor;
  private             JTextField                tfCurPos;

  /**
   * Scroll bars of the text pane; componentResized fetches them again and sets their increments
   * from the font metrics.
   */
  private              JScrollBar               vertSB;
  private              JScrollBar               horSB;
  private              Dimension                viewPortDim;

  /**
   * Last view position of the text viewport, recorded on resize and scroll and reused as the x
   * offset by adjustLineNumbers.
   */
  private              int                      yPos = -1;
  private              int                      xPos = -1;
  /**
   * One-based line that adjustLineNumbers last put at the top of the view, after clamping.
   */
  public               int                      firstLine;
  private              ObjectChainElement       theObjChainElem;
  public               String                   theFileSpec;
  /**
   * Target of the HTML export; saveSourceText writes HTML instead of source when given this exact
   * spec, and handleExitEditor deletes the file once it is set.
   */
  public               String                   htmlFileSpec = "";
  private              String                   savedText;
  private              String                   readText;
  private              String                   readNbrs;
  /**
   * Number of lines read by the most recent readSource, counted from zero at each call.
   */
  public               int                      lineCount;
  /**
   * Open only while saveSourceText runs; writeElement writes through it.
   */
  public               FileWriter               theFileWriter;
  private              int                      nrOpenFiles;
  public               String                   theFilePath;
  public               String                   theFileName;
  /**
   * Window size computed by setDimensions; winIncr alternates between 1 and -1 so setEditorFont
   * can force a re-layout without drifting the height.
   */
  private              int                      winWidth  = 0;
  private              int                      winHeight = 0;
  private              int                      winIncr   = 1;

  private              int                      maxPaneHeight = 0;
  private              int                      textWidth     = 0;
  /**
   * Visible text height in pixels, the font line height, and how many whole lines fit; recomputed
   * on every resize.
   */
  public               int                      textHeight    = 0;
  public               int                      lineHeight    = 0;
  private              int                      colWidth      = 0;
  public               int                      displayedLines= 0;
  private              int                      displayedCols = 0;
  private              int                      sbWidth       = 0;
  private              int                      sbHeight      = 0;
  public               int                      selectedLine  = 0;
  /**
   * Running counters of analyseLine: the bracket and comment counters carry over from line to
   * line, while the quote counters restart on each line.
   */
  private              int                      astCount      = 0;
  private              int                      brkCount      = 0;
  private              int                      brcCount      = 0;
  private              int                      parCount      = 0;
  private              int                      hypCount      = 0;
  private              int                      qotCount      = 0;
  private              int                      comPos        = 0;

  private              int                      skipLine      = 0;
  /**
   * Line where the matching counter last rose from 0 to 1, or 0 once the counter is back at 0; a
   * value above 0 after the scan names the line of an opener that was never closed.
   */
  private              int                      astStart      = 0;
  private              int                      brkStart      = 0;
  private              int                      brcStart      = 0;
  private              int                      parStart      = 0;
  private              int                      hypStart      = 0;
  private              int                      qotStart      = 0;
  /**
   * Alternate between 1 and -1 so that an even number of quotes on a line sums to 0 and an odd
   * number to 1.
   */
  private              int                      altHyp = 1;
  private              int                      altQot = 1;
  public               String                   theSrchStr;
  public               String                   theReplStr;
  public               int                      searchStart;
  public               String                   undoString;
  /**
   * Set to -1 by each search and replace.
   */
  public               int                      undoPos = 0;
  /**
   * Bounds of the last match found by locateTextSegment, both -1 when nothing matched;
   * handleReplaceTextSegment also sets them to the replaced range.
   */
  public               int                      startPos;
  public               int                      endPos;
  /**
   * Character string chosen in the insert-unicode dialog; handleInsertUnicode inserts it when it
   * is not null.
   */
  public               String                   selectedUnicode;
  private              StringBuffer             msgTxt;
  /**
   * Action commands currently on the undo and redo buttons; actionPerformed marks a matching
   * command as handled, and each update of one action clears the other's string.
   */
  private              String                   ActUndoActionCommand = "";
  private              String                   ActRedoActionCommand = "";

  private              int                      slashPos;

  /**
   * Zero-based index of the next line of taSaved to print; printPage advances it row by row.
   */
  public               int                      lastPrintedLine  = 0;
  /**
   * While negative, getNumberOfPages reports -1, which is Pageable.UNKNOWN_NUMBER_OF_PAGES, and
   * getPageFormat and getPrintable reject every index.
   */
  private              int                      lastPrintedPage  = -1;
  /**
   * Snapshot of the text that printing, preview and HTML export read, so they see a fixed copy;
   * saveTextAsHTML sets it back to null when done.
   */
  public               JTextArea                taSaved          = null;
  /**
   * Page format after the printer validated defPageFormat; getPageFormat returns it.
   */
  public               PageFormat               savedPageFormat  = null;
  /**
   * Page index and start line of the page drawn last; a PrinterJob may call print several times
   * for one index, and on a repeat print rewinds lastPrintedLine to oldLastLine so the same lines
   * are drawn again.
   */
  public               int                      oldPageIndex     = -1;
  private              int                      oldLastLine      = -1;
  private          PrintPreview             thePrintPreview  = null;


  /**
   * Paper size in points of 1/72 inch and the orientation, set by handleSetPaperFormat.
   */
  public               double                   defPaperWidth;
  public               double                   defPaperHeight;
  public               int                      defOrientation;
  /**
   * Page format built from the chosen paper; handlePrintThread lets the printer validate it.
   */
  public               PageFormat               defPageFormat    = null;
  /**
   * Stored parameter "BC_PFMT" that keeps the chosen paper code, such as "A4P".
   */
  private           Parameter                thePaperFormat   = null;
  /**
   * A value of zero or above fixes the page that printSinglePage renders; -1 means a normal print of
   * all pages.
   */
  public               int                      indexOfSinglePage= -1;
  private              int                      singlePagePassNr = 0;  // used to stop printing after a single page

  /**
   * Last bookmark menu item created by handleSetBookmark.
   */
  private              JMenuItem                aBookMark;
  /**
   * Action command of the bookmark chosen last, including its "BM: " prefix; the remove item
   * deletes that entry and clears it.
   */
  private              String                   selectedBookMark = "";
  /**
   * Set by the first change after construction; saveText updates the "last change:" date in an
   * author line only while it is true.
   */
  private              boolean                  textChanged      = false;

//--------------
// constructor
//--------------

  public Editor(String theFileSpec,final int initialPosition) {
    // Must come first, since saving and the writer both rely on lineSep and lineSepLen.
    lineSep = Control.lineSep;
    lineSepLen = lineSep.length();

    // identify class and file simple

     slashPos = theFileSpec.lastIndexOf(Control.fileSep);
     // Splits at the last Control.fileSep, so "/src/A.java" gives the path "/src" and the name
     // "A.java"; the spec must contain a separator.
     theFilePath   = theFileSpec.substring(0,slashPos);
     theFileName   = theFileSpec.substring(slashPos+1);



    // window title shows file name and path
     setTitle(" "+theFileName+"  in "+theFilePath);
     this.theFileSpec = theFileSpec;
     setIconImage(Control.getIcon());
     // Called before any menu, item or button is created, because they all take their text from
     // the static labels.
     LangConst.setEditorLang(Control.lc);
    // add window listener; the window closes through it, and stays open when saving fails
     setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
     // With DO_NOTHING_ON_CLOSE set, the window closes only when windowClosing leads to
     // handleExitEditor calling dispose.
     addWindowListener(this);
     addComponentListener(this);

    // generate editor text font
     try
     {  fontSize    = Integer.parseInt(Control.fontSize);
     } catch (NumberFormatException nfex) { fontSize = 13;}

     // Creates the shared static font with the parsed size; setEditorFont later applies it to this
     // editor's areas.
     genEditorFont( fontSize );

    // read the source text, if existing and generate the line numbers
     theSourceText = new StringBuffer(0);
     theNumberText = new StringBuffer(0);
     // theNumberText must exist before this call, because readSource appends a line number entry
     // to it for each line read.
     theSourceText = readSource(this.theFileSpec,theSourceText);
     readNbrs      = theNumberText.toString();
/*************************
** instantiate widgets  **
*************************/
    fileMenu   = new JMenu(mFile);
    // Menus get icons here; their items are added further below.
    fileMenu.setIcon(ImageRessources.fileIcon);
    miSelP     = new JMenu(mSelP);
    miSelP.setIcon(ImageRessources.paperIcon);
    editMenu   = new JMenu(mEdit);
    editMenu.setIcon(ImageRessources.editIcon);
    optionsMenu= new JMenu(mOpt);
    optionsMenu.setIcon(ImageRessources.optnIcon);
    optionsMenu.setEnabled(true);

    bookMarks  = new JMenu(mBook);
    bookMarks.setIcon(ImageRessources.bookIcon);
    bookMarks.setEnabled(true);
    helpMenu   = new JMenu(mHelp);
    helpMenu.setIcon(ImageRessources.helpIcon);
    helpMenu.setEnabled(true);

    miExit   = new JMenuItem(mExit,ImageRessources.exitIcon);
    miExit.setAccelerator(exitKey);
    miSave   = new JMenuItem(mSave,ImageRessources.saveIcon);
    miSave.setAccelerator(saveKey);
    miComp   = new JMenuItem(mComp,ImageRessources.svalIcon);
    miComp.setAccelerator(compKey);
    miQuit   = new JMenuItem(mQuit,ImageRessources.nosvIcon);
    miQuit.setAccelerator(quitKey);
    miPrnt   = new JMenuItem(mPrnt,ImageRessources.prntIcon);
    miPrnt.setAccelerator(prntKey);
    miPpvw   = new JMenuItem(mPpvw,ImageRessources.ppvwIcon);
    miPpvw.setAccelerator(prevKey);
    miHtml   = new JMenuItem(mHtml,ImageRessources.htmlIcon);
    miHtml.setAccelerator(htmlKey);
    miNoCp   = new JMenuItem(mRAll,ImageRessources.nocpIcon);
    miNoCp.setAccelerator(remcKey);
    miCut    = new JMenuItem(mCut,ImageRessources.cutIcon);
    miCut.setAccelerator(cutKey);
    miCopy   = new JMenuItem(mCopy,ImageRessources.copyIcon);
    miCopy.setAccelerator(copyKey);
    miPast   = new JMenuItem(mPast,ImageRessources.pastIcon);
    miPast.setAccelerator(pasteKey);
    miSelA   = new JMenuItem(mSelA,ImageRessources.slalIcon);
    miSelA.setAccelerator(sallKey);
    miGoto   = new JMenuItem(mGoto,ImageRessources.tolnIcon);
    miGoto.setAccelerator(lineKey);
    miGtop   = new JMenuItem(mGtop,ImageRessources.topIcon);
    miGtop.setAccelerator(gtopKey);
    miGbot   = new JMenuItem(mGbot,ImageRessources.botmIcon);
    miGbot.setAccelerator(gbotKey);
    miGbrc   = new JMenuItem(mGbrc,ImageRessources.gbrcIcon);
    miGbrc.setAccelerator(gbrrKey);
    miFbrc   = new JMenuItem(mFbrc,ImageRessources.fbrcIcon);
    miFbrc.setAccelerator(gbrlKey);
    miInd    = new JMenuItem(mInd,ImageRessources.indtIcon);
    miInd.setAccelerator(insKey);
    miFRep   = new JMenuItem(mFRep,ImageRessources.findIcon);
    miFRep.setAccelerator(findKey);
    miTmpl   = new JMenuItem(mTmpl,ImageRessources.tmplIcon);
    miTmpl.setAccelerator(textKey);
    miFold   = new JMenuItem(mFold,ImageRessources.brlnIcon);
    miUnfl   = new JMenuItem(mUnfl,ImageRessources.cnlnIcon);
    miMach   = new JMenuItem(mMach,ImageRessources.pairIcon);
    miMach.setAccelerator(pairKey);
    miUnic   = new JMenuItem(mUnic,ImageRessources.unicIcon);
    miUnic.setAccelerator(unicKey);
    miMeth   = new JMenuItem(mMeth,ImageRessources.methIcon);
    miMeth.setAccelerator(methKey);
    miSTmp   = new JMenuItem(mSTmp,ImageRessources.extmIcon);
    miCmHl   = new JMenuItem(mCmHl,ImageRessources.hicmIcon);
    miStHl   = new JMenuItem(mStHl,ImageRessources.histIcon);
    miKwHl   = new JMenuItem(mKwHl,ImageRessources.hikyIcon);
    miFiHl   = new JMenuItem(mFiHl,ImageRessources.hifiIcon);
    miCpHl   = new JMenuItem(mCpHl,ImageRessources.hicpIcon);
    miExLt   = new JMenuItem(mExLt,ImageRessources.exstIcon);
    miChek   = new JMenuItem(mChek,ImageRessources.jiveIcon);
    miChek.setAccelerator(jiveKey);
    miFont   = new JMenuItem(mFont,ImageRessources.fontIcon);
    miPA4L   = new JMenuItem(mPA4L);
    miPA4P   = new JMenuItem(mPA4P);
    miLetL   = new JMenuItem(mLetL);
    miLetP   = new JMenuItem(mLetP);
    miLglL   = new JMenuItem(mLglL);
    miLglP   = new JMenuItem(mLglP);
    miSBM    = new JMenuItem(mSBM);
    miRBM    = new JMenuItem(mRBM);
    miEHlp   = new JMenuItem(mEHlp);
    miFilH   = new JMenuItem(mFilH);
    miEdtH   = new JMenuItem(mEdtH);
    miOptH   = new JMenuItem(mOptH);
    miBMH    = new JMenuItem(mBMH);
    miChpH   = new JMenuItem(mChpH);
    popupMenu= new JPopupMenu();
    addBkptA     = new JMenuItem(mAdPa);
    addBkptB     = new JMenuItem(mAdPb);
    remBkpt      = new JMenuItem(mRemP);
    remAllBkpts  = new JMenuItem(mRAll);
    addTmpl      = new JMenuItem(mTmpl);
    comLine      = new JMenuItem(mComL);
    uncomLn      = new JMenuItem(mUncL);
    genGetM      = new JMenuItem(mGetM);
    genSetM      = new JMenuItem(mSetM);
    genGSM       = new JMenuItem(mGSM);
/****************************
** define menus management **
****************************/

   // popup menu

    popupMenu.add(addBkptA);
    addBkptA.addActionListener(this);
    popupMenu.add(addBkptB);
    addBkptB.addActionListener(this);
    popupMenu.add(remBkpt);
    remBkpt.addActionListener(this);
    popupMenu.add(remAllBkpts);
    remAllBkpts.addActionListener(this);
    popupMenu.addSeparator();
    popupMenu.add(addTmpl);
    addTmpl.addActionListener(this);
    popupMenu.add(comLine);
    comLine.addActionListener(this);
    popupMenu.add(uncomLn);
    uncomLn.addActionListener(this);
    popupMenu.addSeparator();
    popupMenu.add(genGetM);
    genGetM.addActionListener(this);
    popupMenu.add(genSetM);
    genSetM.addActionListener(this);
    popupMenu.add(genGSM);
    genGSM.addActionListener(this);
    getContentPane().add(popupMenu);


   // File
    fileMenu.add(miSave);
    miSave.addActionListener(this);
    miSave.setEnabled(true);
    fileMenu.add(miComp);
    // The test uses indexOf anywhere in the spec, so a template or HTML file gets a disabled
    // compile item with no listener; the same test repeats for the other file-dependent items.
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
     miComp.setEnabled(false);
    else
    { miComp.addActionListener(this);
      miComp.setEnabled(true);
    }
    fileMenu.addSeparator();
    miSelP.add(miPA4P);
    miPA4P.addActionListener(this);
    miSelP.add(miPA4L);
    miPA4L.addActionListener(this);
    miSelP.add(miLetP);
    miLetP.addActionListener(this);
    miSelP.add(miLetL);
    miLetL.addActionListener(this);
    miSelP.add(miLglP);
    miLglP.addActionListener(this);
    miSelP.add(miLglL);
    miLglL.addActionListener(this);
    fileMenu.add(miSelP);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    miSelP.setEnabled(false);
    else
    miSelP.setEnabled(true);
    fileMenu.add(miPpvw);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {   miPpvw.setEnabled(false);
    }
    else
    {   miPpvw.addActionListener(this);
        miPpvw.setEnabled(true);
    }
    fileMenu.add(miPrnt);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {   miPrnt.setEnabled(false);
    }
    else
    {   miPrnt.addActionListener(this);
        miPrnt.setEnabled(true);
    }
    fileMenu.add(miHtml);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {   miHtml.setEnabled(false);
    }
    else
    {   miHtml.addActionListener(this);
        miHtml.setEnabled(true);
    }
    fileMenu.addSeparator();
    fileMenu.add(miQuit);
    miQuit.addActionListener(this);
    miQuit.setEnabled(true);
    fileMenu.add(miExit);
    miExit.addActionListener(this);
    miExit.setEnabled(true);
   // Edit




    undoAction = new UndoAction();
    redoAction = new RedoAction();
    // Adding an Action creates the menu item, and getItem(0) and getItem(1) depend on undo and
    // redo being the first two entries of this menu.
    editMenu.add(undoAction);
    miUndo = editMenu.getItem(0);
    miUndo.setAccelerator(undoKey);
    editMenu.add(redoAction);
    miRedo = editMenu.getItem(1);
    miRedo.setAccelerator(redoKey);
    editMenu.add(miNoCp);
    miNoCp.addActionListener(this);
    miNoCp.setEnabled(true);
    editMenu.addSeparator();
    editMenu.add(miCut);
    miCut.addActionListener(this);
    miCut.setEnabled(true);
    editMenu.add(miCopy);
    miCopy.addActionListener(this);
    miCopy.setEnabled(true);
    editMenu.add(miPast);
    miPast.addActionListener(this);
    miPast.setEnabled(true);
    editMenu.add(miSelA);
    miSelA.addActionListener(this);
    miSelA.setEnabled(true);
    editMenu.addSeparator();
    editMenu.add(miMeth);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {   miMeth.setEnabled(false);
    }
    else
    {   miMeth.addActionListener(this);
        miMeth.setEnabled(true);
    }
    editMenu.add(miGoto);
    miGoto.addActionListener(this);
    miGoto.setEnabled(true);
    editMenu.add(miGbrc);
    miGbrc.addActionListener(this);
    miGbrc.setEnabled(true);
    editMenu.add(miFbrc);
    miFbrc.addActionListener(this);
    miFbrc.setEnabled(true);
    editMenu.add(miGtop);
    miGtop.addActionListener(this);
    miGtop.setEnabled(true);
    editMenu.add(miGbot);
    miGbot.addActionListener(this);
    miGbot.setEnabled(true);
    editMenu.add(miFRep);
    miFRep.addActionListener(this);
    miFRep.setEnabled(true);
    editMenu.add(miFiHl);
    miFiHl.addActionListener(this);
    miFiHl.setEnabled(false);
    editMenu.addSeparator();
    editMenu.add(miInd);
    miInd.addActionListener(this);
    miInd.setEnabled(true);
    editMenu.add(miUnic);
    miUnic.addActionListener(this);
    miUnic.setEnabled(true);
    editMenu.add(miTmpl);
    miTmpl.addActionListener(this);
    miTmpl.setEnabled(true);
   // Options
    optionsMenu.add(miFold);
    miFold.addActionListener(this);
    miFold.setEnabled(true);
    optionsMenu.add(miUnfl);
    miUnfl.addActionListener(this);
    miUnfl.setEnabled(false);
    optionsMenu.add(miMach);
    miMach.addActionListener(this);
    miMach.setEnabled(true);
    // Java-only items: the checker item stays disabled when Control.basCmdJCK is empty, and the
    // highlight and literal extraction items appear only for specs containing ".jav".
    if (theFileSpec.indexOf(".jav") > -1) // java file
    {   optionsMenu.add(miChek);
        miChek.addActionListener(this);
        if (Control.basCmdJCK.length() > 0)
        { miChek.setEnabled(true); }
        else
        { miChek.setEnabled(false); }
        optionsMenu.addSeparator();
        optionsMenu.add(miCmHl);
        miCmHl.addActionListener(this);
        miCmHl.setEnabled(true);
        optionsMenu.add(miStHl);
        miStHl.addActionListener(this);
        miStHl.setEnabled(true);
        optionsMenu.add(miKwHl);
        miKwHl.addActionListener(this);
        miKwHl.setEnabled(true);
        optionsMenu.add(miCpHl);
        miCpHl.addActionListener(this);
        miCpHl.setEnabled(true);


        optionsMenu.addSeparator();
        optionsMenu.add(miExLt);
        miExLt.addActionListener(this);
        miExLt.setEnabled(true);
    }
    optionsMenu.add(miSTmp);
    miSTmp.addActionListener(this);
    miSTmp.setEnabled(true);
    optionsMenu.addSeparator();
    optionsMenu.add(miFont);
    miFont.addActionListener(this);
    miFont.setEnabled(true);

   // BookMarks

    bookMarks.add(miSBM);
    miSBM.addActionListener(this);
    miSBM.setEnabled(true);
    bookMarks.add(miRBM);
    miRBM.addActionListener(this);
    miRBM.setEnabled(true);
    // The set and remove items plus this separator are the first three entries of the menu;
    // handleRemoveBookmark starts searching at index 3 for that reason.
    bookMarks.addSeparator();


   // Help

    helpMenu.add(miEHlp);
    miEHlp.addActionListener(this);
    miEHlp.setEnabled(true);
    helpMenu.add(miFilH);
    miFilH.addActionListener(this);
    miFilH.setEnabled(true);
    helpMenu.add(miEdtH);
    miEdtH.addActionListener(this);
    miEdtH.setEnabled(true);
    helpMenu.add(miOptH);
    miOptH.addActionListener(this);
    miOptH.setEnabled(true);
    helpMenu.add(miBMH);
    miBMH.addActionListener(this);
    miBMH.setEnabled(true);
    helpMenu.add(miChpH);
    miChpH.addActionListener(this);
    miChpH.setEnabled(true);

    menuBar.add(fileMenu);
    menuBar.add(editMenu);
    menuBar.add(optionsMenu);
    menuBar.add(bookMarks);
    menuBar.add(helpMenu);
    setJMenuBar(menuBar);

/*******************************************************************
** define and display LeftSides ToolBar panel with layout manager **
*******************************************************************/

    theToolBar = new JToolBar(JToolBar.VERTICAL);
    // Vertical, fixed toolbar; addToolBarButtons fills it and sets a one-column grid.
    theToolBar.setBackground(Control.colorDARKGREY);
    theToolBar.setFloatable(false);
    addToolBarButtons(theToolBar);
/*******************************************************************************
** define and display container for editor panes with its scrollbars, the     **
** text area for the line numbers and a textfield for displaying the present  **
** cursor position                                                             **
*******************************************************************************/

    setDimensions(getFontMetrics(editorFont));

    // setDimensions has to run before this point, because the window size below uses winWidth and
    // winHeight.
    paneLayout = new BorderLayout();
    displayArea = new Container();
    displayArea.setLayout(paneLayout);

    nbrLayout  = new BorderLayout();
    lineNumbers= new Container();
    lineNumbers.setLayout(nbrLayout);
    // Taken from the size computed by setDimensions; getUpperRightCorner later reads this stored
    // size rather than the live one.
    windowDimension = new Dimension(winWidth,winHeight);

    this.initialPosition = initialPosition;
    setVisible(false);
    // Starts with the numbers collected while reading; the row count is set again on each resize.
    taLineNbrs = new JTextArea(readNbrs,displayedLines,7);
    taLineNbrs.setEditable(false);
    taLineNbrs.setBackground(Control.colorLIGHTGREY);



    taLineNbrs.setCursor(lnCursor);
    
    // Has no scroll bars of its own; handleStateChange moves its viewport to follow the text.
    nbrArea = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    nbrArea.setViewportView(taLineNbrs);
 
    tfCurPos = new JTextField(7);
    tfCurPos.setFont(cursorFont);
    tfCurPos.setEditable(false);
    // The text area receives this editor so it can call back into it.
    taSrcText = new EditorTextArea(theSourceText.toString(),this);
    taSrcText.setLineWrap(false);
    textArea = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    textArea.setWheelScrollingEnabled(true);
    textArea.setViewportView(taSrcText);
    textArea.setPreferredSize(taSrcText.getPreferredSize());
    // Needs taSrcText, taLineNbrs and nbrArea to exist, so it runs only after all three are built.
    setEditorFont();

    lineNumbers.add(nbrArea,BorderLayout.CENTER);
    lineNumbers.add(tfCurPos,BorderLayout.SOUTH);

    lineNumbers.validate();
    displayArea.add(lineNumbers, BorderLayout.WEST);
    displayArea.add(textArea, BorderLayout.CENTER);
    displayArea.validate();

    getContentPane().add(theToolBar,BorderLayout.WEST);
    getContentPane().add(displayArea,BorderLayout.CENTER);
    getContentPane().validate();
   // window format done

    theObjChainElem = openEditors.insertAsLast(this);

   // size the window and place it below the control window, shifted per open editor
    setSize(windowDimension);
    // Counts this editor too, since it was inserted just before; the third open editor is placed
    // 44 pixels right of and below the first, under the control window.
    nrOpenFiles = openEditors.getNrElements();
    initialLocation = new Point(0+(nrOpenFiles-1)*22, Control.theControl.windowHight+(nrOpenFiles-1)*22);
    setLocation(initialLocation);

    actViewPort = textArea.getViewport();
    nbrViewPort = nbrArea.getViewport();
    // Blit scrolling moves already painted pixels instead of repainting the whole view.
    actViewPort.setScrollMode(JViewport.BLIT_SCROLL_MODE);
    nbrViewPort.setScrollMode(JViewport.BLIT_SCROLL_MODE);
    vertSB = textArea.getVerticalScrollBar();
    horSB  = textArea.getHorizontalScrollBar();
    sbWidth= vertSB.getWidth();
    sbHeight=horSB.getHeight();


    // Every edit of the document now reaches the undo manager and marks the title as changed.
    taSrcText.getDocument().addUndoableEditListener(new EditorUndoableEditListener());

    taSrcText.addMouseMotionListener(this);
    taSrcText.addMouseListener(this);
    taSrcText.setSelectionColor(Control.colorLIGHTBLUE);
    taSrcText.setSelectedTextColor(Control.colorRED);
    taSrcText.addCaretListener(this);
    // The hand cursor marks the editable area; the number column has the no-edit cursor set above.
    taSrcText.setCursor(new Cursor(Cursor.HAND_CURSOR));
    doLayout();
    // Scrolling by one unit moves one text line and by one block moves displayedLines minus two
    // lines, keeping two lines of context.
    vertSB.setUnitIncrement(lineHeight);
    vertSB.setBlockIncrement(lineHeight*(displayedLines-2));
    horSB.setUnitIncrement(colWidth);
    horSB.setBlockIncrement(colWidth*20);
    // Sizes are read after doLayout so the viewport extent reflects the packed layout.
    viewPortDim  = actViewPort.getExtentSize();
    textWidth    = viewPortDim.width;
    textHeight   = viewPortDim.height - sbHeight;
    displayedCols= textWidth/colWidth;
    displayedLines=textHeight/lineHeight;

   // activate highlighter for line numbers for displaying checkpoints
    lineNrHighlighter= taLineNbrs.getHighlighter();
    
    
/******************************
** set up default paper size **
******************************/

    thePaperFormat = Parameter.findParmType("BC_PFMT");
    // Without a stored paper format, A4 portrait is stored; handleSetPaperFormat then builds
    // defPageFormat, which printing needs.
    if (thePaperFormat == null)
    {  thePaperFormat = new Parameter("BC_PFMT","*","A4P"); }
    handleSetPaperFormat(thePaperFormat.getParmValue());
    // Shown only now that menus, panes, paper format and listeners are all in place.
    setVisible(true);

  }// end of constructor

    /**************************************
  * Define Undo & Redo Action listeners *
  **************************************/

    class UndoAction extends AbstractAction {
        /**
         * Starts disabled because the document has no edits yet.
         */
        public UndoAction() {
            super(mUndo,ImageRessources.backIcon);
            setEnabled(false);
        }

        /**
         * A failed undo is ignored; both states are refreshed afterwards because undoing an edit
         * makes a redo possible.
         */
        public void actionPerformed(ActionEvent e) {
            try {
                undo.undo();
            } catch (CannotUndoException ex) {
            }
            updateUndoState();
            redoAction.updateRedoState();
        }
    
        /**
         * btUndo must already exist, which holds because addToolBarButtons runs in the constructor
         * before any edit can occur.
         */
        protected void updateUndoState() {
            if (undo.canUndo()) {
                setEnabled(true);
                putValue(Action.NAME,mUndo);
                // Setting the action name would also give the button text, so the text is cleared
                // again to keep the button icon-only.
                btUndo.setText(null);
                ActUndoActionCommand = mUndo;
                ActRedoActionCommand = "";
                // Gives the undo button the command actionPerformed compares with
                // ActUndoActionCommand.
                btUndo.setActionCommand(ActUndoActionCommand);
            } else {
                setEnabled(false);
                putValue(Action.NAME,mUndo);
                btUndo.setText(null);
            }
        }
    }


    class RedoAction extends AbstractAction {
        public RedoAction() {
            super(mRedo,ImageRessources.aplyIcon);
            setEnabled(false);
        }

        /**
         * Mirrors UndoAction: a failed redo is ignored, and both actions are refreshed since a
         * redo makes undo possible again.
         */
        public void actionPerformed(ActionEvent e) {
            try {
                undo.redo();
            } catch (CannotRedoException ex) {
            }
            updateRedoState();
            undoAction.updateUndoState();
        }

        /**
         * Enables the redo action and button while the undo manager holds an edit to redo.
         */
        protected void updateRedoState() {
            if (undo.canRedo()) {
                setEnabled(true);
                putValue(Action.NAME,mRedo);
                btRedo.setText(null);
                ActRedoActionCommand = mRedo;
                ActUndoActionCommand = "";
                btRedo.setActionCommand(ActRedoActionCommand);
            } else {
                setEnabled(false);
                putValue(Action.NAME,mRedo);
                btRedo.setText(null);
            }
        }
    }

   protected class EditorUndoableEditListener implements UndoableEditListener {
      /**
       * Registers the edit, refreshes both actions, then marks the window title as changed.
       */
      public void undoableEditHappened(UndoableEditEvent e) {
         undo.addEdit(e.getEdit());
         undoAction.updateUndoState();
         redoAction.updateRedoState();
         updateTitle();
      }
   }
  /*****************************************
  * generateEditorFont                     *
  *****************************************/
  public static void genEditorFont( int fontSize )
  {
    // Replaces the shared font; open editors keep their current font until their own setEditorFont
    // runs.
    editorFont = new Font("Courier",Font.PLAIN,fontSize);
  }

 /**************************************************
 * Methods for open editors                        *
 **************************************************/
  public static Editor testIfOpen(String fileName)
  {
    // Returns the first open editor whose spec contains the name, ignoring case, or null; "a.java"
    // matches an editor on "/x/Data.java", because the test is a substring match.
    Editor     anEditor = null;
    ObjectChainElement
               anElem;
    String     lowerFileName;

    lowerFileName = fileName.toLowerCase();
    anElem   = openEditors.getFirstElement();
    while (anElem != null)
    { anEditor = (Editor) anElem.getObjectId();

      if ((anEditor.theFileSpec.toLowerCase()).indexOf(lowerFileName) > -1)
      { anElem = null; }
      else
      { anEditor = null; anElem = anElem.getFollowingElement();}

    }//* end-while *
    return ( anEditor );
  }

  /**
   * Each editor is saved and then closed; one whose save fails stays open.
   */
  public static void closeOpenEditors()
  {
    Editor     anEditor = null;
    ObjectChainElement
               anElem   = null;

    anElem   = openEditors.getFirstElement();
    while (anElem != null)
    { anEditor = (Editor) anElem.getObjectId();
      anEditor.handleExitEditor(1);
      anElem = anElem.getFollowingElement();
    }//* end-while *
  }





  /**
  * Return the number of pages in this <code>Pageable</code>.
  *
  * @return the number of pages in this <code>Pageable</code>
  */
  public int getNumberOfPages()
  { int pgs;
    // Reports -1, the value Pageable uses for an unknown page count, until lastPrintedPage is set
    // to zero or above.
    if (lastPrintedPage < 0)
    { pgs = -1;}
    else
    { pgs = lastPrintedPage; }
    return (pgs);
  }
  /**
  * Return the <code>PageFormat</code> of the page specified by
  * <code>pageIndex</code>.
  *
  * @param pageIndex the zero based index of the page whose
  *        <code>PageFormat</code> is being requested
  * @return the <code>PageFormat</code> describing the size and
  *         orientation
  * @exception IndexOutOfBoundsException if the <code>Pageable</code> does not
  *            contain the requested page
  */
  public PageFormat getPageFormat(int pageIndex)
    throws IndexOutOfBoundsException
  { PageFormat pgf = null;
    // Valid indexes run from 0 to lastPrintedPage; the result is the printer-validated format,
    // which stays null until a print job has started.
    if (pageIndex < 0 ||
        pageIndex > lastPrintedPage)
    {  throw new IndexOutOfBoundsException("Invalid page ="+String.valueOf(pageIndex));
    }
    pgf = savedPageFormat;
    return pgf;
  }

  /**
  * Return the <code>Printable</code> instance responsible for rendering
  * the page specified by <code>pageIndex</code>.
  *
  * @param pageIndex the zero based index of the page whose
  *        <code>Printable</code> is being requested
  * @return the <code>Printable</code> that renders the page
  * @exception IndexOutOfBoundsException if the <code>Pageable</code> does not
  *            contain the requested page
  */
  public Printable getPrintable(int pageIndex)
    throws IndexOutOfBoundsException
  { Printable pi = null;

    // Every valid page is rendered by this editor's print method.
    if (pageIndex < 0 ||
        pageIndex > lastPrintedPage)
    {  throw new IndexOutOfBoundsException("Invalid page ="+String.valueOf(pageIndex));
    }
    pi = this;
    return pi;
  }

 /*****************************************************
  *   general management methods                       *
  *****************************************************/
  public int getCurrentCaretPos()
  { return (taSrcText.getCaretPosition()); }

  public  int getTextLength()
  { return (taSrcText.getTextLength());
  }

  public Point getUpperRightCorner()
  {
   // Point 45 pixels left of the window's right edge and 46 pixels down, computed from the size
   // stored at construction.
   int xloc = windowDimension.width - 45;
   Point ref = new Point(xloc,46);
   return (ref);
  }

  public void saveCurrentText()
  {
    // The snapshot area is created once and reused; later snapshots overwrite its text.
    if (taSaved == null)
    {taSaved = new JTextArea(); }
    taSaved.setText(taSrcText.getText());

  }
  public void setCurrentCaretPos(int loc)
  {
      // An offset outside the document is ignored and the caret stays where it was.
      try {taSrcText.setCaretPosition(loc);}

      catch (IllegalArgumentException aargex)
      { }
  }

  public void setCaretPosToLine(int linNbr)
  { int lpos;
    int epos;

    lpos = 0;
    epos = 0;
    // linNbr is one-based here; a line that does not exist sends the caret to offset 0.
    try {lpos = taSrcText.getLineStartOffset(linNbr - 1);
         epos = taSrcText.getLineEndOffset  (linNbr - 1);
        }
    catch (BadLocationException badlex)
    { lpos = 0;
      epos = 0;
    }

    try {
         // Scrolls so the line becomes the first one shown, then moves the caret to its start.
         adjustLineNumbers(linNbr);
         taSrcText.setCaretPosition(lpos);

        }
    catch (IllegalArgumentException aargex)
    { }
  }

  public void setInputFocus()
  {
    taSrcText.requestInputFocus();
  }


   public void setEditorFont()
  { int tmpWinIncr;

    // Recomputes column width and line height for the current shared font before applying it.
    setDimensions(getFontMetrics(editorFont));
    taSrcText.setFont(editorFont);
    taLineNbrs.setFont(editorFont);
    nbrArea.setPreferredSize(taLineNbrs.getPreferredSize());
    // toggle the window height by one pixel to force a re-layout
    Dimension nwDim = getSize();
    // Repeated calls grow and then shrink the window by one pixel, because winIncr changes sign
    // each time.
    nwDim = new Dimension(nwDim.width,nwDim.height+winIncr);
    setSize(nwDim);
    tmpWinIncr = winIncr;
    winIncr    = -tmpWinIncr;
  }

  /**********************************************
  *   handling of FilenameFilter interface      *
  **********************************************/
  public boolean accept(File f, String s)
  { boolean result = false;
    // Accepts names that contain ".jct" after at least one other character, so a name that starts
    // with ".jct" is rejected.
    int jctPos = s.indexOf(DOT_JCT);
    if (jctPos > 0 )  {result = true; }
    return result;
  }


 /*****************************************************
  *   handling of caret, mouse and other interfaces   *
  *****************************************************/
  public void caretUpdate(CaretEvent e)
  { int dot = e.getDot();
    int mark = e.getMark();
    // A selection dragged backwards has its mark beyond the dot; the bounds are set again in
    // ascending order.
    if (mark > dot)
    { taSrcText.setSelectionStart(dot);
      taSrcText.setSelectionEnd(mark);
    }
    // Every caret movement brings all open sub dialogs back to the front.
    showSubDialogs();
  }

  public void mouseClicked(MouseEvent me)
  {
    showSubDialogs();
    // A click removes the brace highlight left by handleGotoAssociatedBrace.
    taSrcText.removeBraceHighlight();
  }

 /**
  * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
  */
  public void mouseEntered(MouseEvent me)
  {
  }

 /**
  * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
  */
  public void mouseExited(MouseEvent me)
  {
  }

 /**
  * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
  */
  public void mousePressed(MouseEvent me)
  {
    // A press with Control held opens the checkpoint and template popup 7 pixels below the
    // pointer.
    if (me.isControlDown())
    { popupMenu.show(me.getComponent(),me.getX(),me.getY()+7); }
  }

 /**
  * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
  */
  public void mouseReleased(MouseEvent me)
  {
  }

 /**
  * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
  */
  public void mouseDragged(MouseEvent me)
  {
  }

 /**
  * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
  */
  public void mouseMoved(MouseEvent me)
  { Point pt = me.getPoint();
    int   mod;
    int   lnstrt;
    int   cinln;


    mod      = taSrcText.viewToModel(pt);
    try
    { lnstrt   = taSrcText.getLineOfOffset(mod);
      cinln    = mod - taSrcText.getLineStartOffset(lnstrt);
      lnstrt   = lnstrt + 1;
    }
    catch (Exception ex)
    {
     lnstrt = 0;
     cinln  = 0;
    }
    String sclin = String.valueOf(cinln);
    String slnstrt= String.valueOf(lnstrt);
    String spos   = slnstrt + "."+ sclin;
    tfCurPos.setText(spos);
  }

  /**
  * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
  */
  public void stateChanged(ChangeEvent e)
  { handleStateChange(); }

  /**
  * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
  */
  public void componentHidden(ComponentEvent e)
  {  }

  /**
  * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
  */
  public void componentMoved(ComponentEvent e)
  {
   // move sub dialogs if visible
   relocateSubDialogs();
  }

  /**
  * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
  */
  public void componentResized(ComponentEvent e)
  {
    // The change listener is removed while values are recomputed so that viewport changes during
    // the resize do not run handleStateChange, and it is added again afterwards.
    actViewPort.removeChangeListener(this);
    // Simple scroll mode repaints the full view, which suits a changed extent better than
    // blitting.
    actViewPort.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
    viewPortDim  = actViewPort.getExtentSize();
    vertSB = textArea.getVerticalScrollBar();
    horSB  = textArea.getHorizontalScrollBar();
    sbWidth= vertSB.getWidth();
    sbHeight=horSB.getHeight();
    int y  = actViewPort.getViewPosition().y;
    int x  = actViewPort.getViewPosition().x;

    textWidth    = viewPortDim.width;
    textHeight   = viewPortDim.height - sbHeight;
    displayedCols= textWidth/colWidth;
    // With a 600 pixel extent, 15 pixel scroll bar and 15 pixel lines, (600 - 15) / 15 gives 39
    // visible lines.
    displayedLines=textHeight/lineHeight;
    vertSB.setUnitIncrement(lineHeight);
    vertSB.setBlockIncrement(lineHeight*(displayedLines-2));
    horSB.setUnitIncrement(colWidth);
    horSB.setBlockIncrement(colWidth*20);
    // One extra row keeps the number column at least as tall as the text.
    taLineNbrs.setRows(displayedLines+1);
    showSubDialogs();
    actViewPort.addChangeListener(this);
    xPos = x; yPos = y;
    int ln = yPos /lineHeight + 1;
    if (ln >= taSrcText.getLineCount()-1)
    {ln = 1;}
    adjustLineNumbers(ln);
  }

  /**
  * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
  */
  public void componentShown(ComponentEvent e)
  { }


 /**
  * Invoked when a window is activated.
  */
  public void windowActivated(final WindowEvent e)
  { taSrcText.requestInputFocus();
  }

 /**
  * Invoked when a window is deactivated.
  */
  public void windowDeactivated(WindowEvent e)
  {
  }

 /**
  * Invoked when a window is in the process of being closed.
  * The close operation can be overridden at this point.
  */
  public void windowClosing(WindowEvent e)
  {
    // Closing by the window frame saves first; a failed save leaves the window open.
    if (e.getWindow().equals(this))
    { handleExitEditor(1); }
  }

 /**
  * Invoked when a window has been closed.
  */
  public void windowClosed(WindowEvent e)
  {
  }

 /**
  * Invoked when a window is iconified.
  */
  public void windowIconified(WindowEvent e)
  {
  }

 /**
  * Invoked when a window is de-iconified.
  */
  public void windowDeiconified(WindowEvent e)
  {
  }

 /**
  * Invoked when a window has been opened.
  */
  public void windowOpened(WindowEvent e)
  {
  }

 /************************************
 ** handling of the ActionListener **
 ************************************/
  public void actionPerformed(ActionEvent e)
  {
   // Each test below compares the command with a label, and several can match the same command;
   // handled is set but not read afterwards.
   String theCmd = e.getActionCommand();
   Object theSrc = null;
   boolean handled = false;

   if (theCmd == null)
   { theSrc = e.getSource();
   }
   if (theCmd.equals(mSBM))
      { handled = true; handleSetBookmark(); }
    if ((theCmd.equals(mRBM)))
      { handled = true;
        if (selectedBookMark.length() != 0)
        { handleRemoveBookmark(selectedBookMark); }
      }
    // Bookmark items carry "BM: " followed by the text of the marked line, and that text is
    // searched for again.
    if (theCmd.indexOf("BM: ") == 0)
      { handled = true; selectedBookMark = theCmd; handleGotoBookmark(theCmd.substring(4)); }
    if (theCmd.equals(mEHlp))
      { handled = true; Control.theControl.invokeBrowser("HELP","jadeEditor "); }
    if (theCmd.equals(mFilH))
      { handled = true; Control.theControl.invokeBrowser("HELP","edFileMen "); }
    if (theCmd.equals(mEdtH))
      { handled = true; Control.theControl.invokeBrowser("HELP","edEditMen "); }
    if (theCmd.equals(mOptH))
      { handled = true; Control.theControl.invokeBrowser("HELP","edOptnMen "); }
    if (theCmd.equals(mBMH))
      { handled = true; Control.theControl.invokeBrowser("HELP","edBookMarks "); }
    if (theCmd.equals(mChpH))
      { handled = true; Control.theControl.invokeBrowser("HELP","edPopUp "); }
    if (theCmd.equals(mFont))
      { handled = true; handleSetFontSizeDialog(); }
    if (theCmd.equals(mExLt))
      { handled = true; taSrcText.extractStringLiterals(); }
    if (theCmd.equals(mCmHl))
      { handled = true;
        // Each highlight command flips its flag and switches the matching highlight type of the
        // text area on or off.
        if (!hlCmt)
        { hlCmt = true; taSrcText.setHighlightsOn(EditorTextArea.HL_COMMENT); }
        else
        { hlCmt = false; taSrcText.setHighlightsOff(EditorTextArea.HL_COMMENT); }
      }
    if (theCmd.equals(mStHl))
      { handled = true;
        if (!hlStr)
        { hlStr = true; taSrcText.setHighlightsOn(EditorTextArea.HL_STRING); }
        else
        { hlStr = false; taSrcText.setHighlightsOff(EditorTextArea.HL_STRING); }
      }
    if (theCmd.equals(mKwHl))
      { handled = true;
        if (!hlKwd)
        { hlKwd = true; taSrcText.setHighlightsOn(EditorTextArea.HL_KEYWORD); }
        else
        { hlKwd = false; taSrcText.setHighlightsOff(EditorTextArea.HL_KEYWORD);  }
      }
    if (theCmd.equals(mCpHl))
      { handled = true;
        // The caret is saved and restored because rebuilding checkpoint marks selects each line in
        // turn.
        int pos = taSrcText.getCaretPosition();
        if (!hlCpt)
        { hlCpt = true; adjustCkptHighlights(); }
        else
        { hlCpt = false; adjustCkptHighlights(); }
        taSrcText.setCaretPosition(pos);
      }
    if (theCmd.equals(mFiHl))
      { handled = true; taSrcText.removeFindHighlights();
                        miFiHl.setEnabled(false);
                        btFiHl.setEnabled(false);
      }
    // Exit saves before closing; quit closes without saving.
    if (theCmd.equals(mExit))
      { handled = true; handleExitEditor(1); }
    if (theCmd.equals(mQuit))
      { handled = true; handleExitEditor(2); }
    if (theCmd.equals(mSave))
      { handled = true; handleSave(); }
    if (theCmd.equals(mComp))
      { handled = true; handleSaveAndComp(theFileSpec); }
    // Paper codes: A4, Letter or Legal, each in portrait (P) or landscape (L).
    if (theCmd.equals(mPA4P))
      { handled = true; handleSetPaperFormat("A4P"); }
    if (theCmd.equals(mPA4L))
      { handled = true; handleSetPaperFormat("A4L"); }
    if (theCmd.equals(mLetL))
      { handled = true; handleSetPaperFormat("LtL"); }
    if (theCmd.equals(mLetP))
      { handled = true; handleSetPaperFormat("LtP"); }
    if (theCmd.equals(mLglL))
      { handled = true; handleSetPaperFormat("LgL"); }
    if (theCmd.equals(mLglP))
      { handled = true; handleSetPaperFormat("LgP"); }
    if (theCmd.equals(mPpvw))
      { handled = true; handlePrintPreview(); }
    if (theCmd.equals(mPrnt))
      { handled = true; handlePrint(); }
    if (theCmd.equals(mHtml))
      { handled = true; handleGenHTMLOutput(); }
    if (theCmd.equals(mCut))
      { handled = true; taSrcText.handleCut();  }
    if (theCmd.equals(mCopy))
      { handled = true; taSrcText.handleCopy(); }
    if (theCmd.equals(mPast))
      { handled = true; taSrcText.handlePaste();}
    if (theCmd.equals(mSelA))
      { handled = true; taSrcText.selectAll();    }
    if (theCmd.equals(mGoto))
      { handled = true; handleGotoLine();    }
    // '}' searches forward from an opening brace to its match; '{' searches backward from a
    // closing brace.
    if (theCmd.equals(mGbrc))
      { handled = true; handleGotoAssociatedBrace('}', null, 0);    }
    if (theCmd.equals(mFbrc))
      { handled = true; handleGotoAssociatedBrace('{', null, 0);    }
    if (theCmd.equals(mGtop))
      { handled = true;  adjustLineNumbers(1);  }
    if (theCmd.equals(mGbot))
      { handled = true;
        int offset = displayedLines-5;
        if (offset < 1) { offset = 1; }
        adjustLineNumbers(taSrcText.getLineCount()-offset);  }
    if (theCmd.equals(mInd))
      { handled = true; handleIndentLines();    }
    if (theCmd.equals(mFRep))
      { handled = true; handleFindReplace();    }
    if (theCmd.equals(mUnic))
      { handled = true; handleInsertUnicode();  }
    if (theCmd.equals(mTmpl))
      { handled = true; handleInsertTemplate(); }
    // Folding turns on line wrap; the fold and unfold items enable each other, so only the
    // opposite action is available.
    if (theCmd.equals(mFold))
      { handled = true; taSrcText.setLineWrap(true);
                        miFold.setEnabled(false); miUnfl.setEnabled(true);  }
    if (theCmd.equals(mUnfl))
      { handled = true; taSrcText.setLineWrap(false);
                        miFold.setEnabled(true); miUnfl.setEnabled(false);  }
    if (theCmd.equals(mMach))
      { handled = true; analyseText();          }
    if (theCmd.equals(mChek))
      { handled = true; applyJiveLint(theFileSpec);      }
    if (theCmd.equals(mMeth))
      { handled = true; handleFindMethods();    }
    if (theCmd.equals(mSTmp))
      { handled = true; handleSaveAsTemplate(); }
    // Commands from the undo and redo buttons are only marked handled here; the actions themselves
    // do the work.
    if (theCmd.equals(ActUndoActionCommand))
      { handled = true; }
    if (theCmd.equals(ActRedoActionCommand))
      { handled = true; }
    // -1 inserts the checkpoint before the caret line, 1 after it.
    if (theCmd.equals(mAdPa))
      { handled = true; handleInsertCheckpoint(-1); }
    if (theCmd.equals(mAdPb))
      { handled = true; handleInsertCheckpoint(1); }
    if (theCmd.equals(mRemP))
      { handled = true; handleRemoveCheckpoint(); }
    if (theCmd.equals(mRAll))
      { handled = true; handleRemoveAllCheckpoints(); }
    if (theCmd.equals(mComL))
      { handled = true; handleMakeLineToComment(); }
    if (theCmd.equals(mUncL))
      { handled = true; handleUncommentLine(); }
    // 'G' creates a getter, 'S' a setter and 'B' both.
    if (theCmd.equals(mGetM))
      { handled = true; handleGenerateGetSetMethod('G'); }
    if (theCmd.equals(mSetM))
      { handled = true; handleGenerateGetSetMethod('S'); }
    if (theCmd.equals(mGSM))
      { handled = true; handleGenerateGetSetMethod('B'); }

  }

 /**
  * Add the toolbar buttons
  */
  protected void addToolBarButtons(JToolBar tbar)
  { int     nbButtons = 0;

/***********************************************
** add toolBar buttons and tooltips as needed **
***********************************************/
    btSave   = new JButton(ImageRessources.saveIcon);
    btSave.setBorder(btBorder);
    btSave.setActionCommand(mSave);
    btSave.addActionListener(this);
    btSave.setToolTipText(mSave);
    btSave.setEnabled(true);
    // nbButtons counts buttons and separators, so the grid layout gets one row per toolbar entry.
    nbButtons++;
    tbar.add(btSave);
    btComp   = new JButton(ImageRessources.svalIcon);
    btComp.setBorder(btBorder);
    // Template and HTML files get no compile button; the button object is still created but never
    // added.
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {  }
    else
    { btComp.setActionCommand(mComp);
      btComp.addActionListener(this);
      btComp.setToolTipText(mComp);
      btComp.setEnabled(true);
      nbButtons++;
      tbar.add(btComp);
    }
    btFRep   = new JButton(ImageRessources.findIcon);
    btFRep.setBorder(btBorder);
    btFRep.setActionCommand(mFRep);
    btFRep.addActionListener(this);
    btFRep.setToolTipText(mFRep);
    btFRep.setEnabled(true);
    nbButtons++;
    tbar.add(btFRep);
    btPrnt   = new JButton(ImageRessources.prntIcon);
    btPrnt.setBorder(btBorder);
    if ((theFileSpec.indexOf(DOT_JCT) > -1) || (theFileSpec.indexOf(DOT_HTM) > -1))
    {
    }
    else
    {  btPrnt.setActionCommand(mPrnt);
       btPrnt.addActionListener(this);
       btPrnt.setEnabled(true);
       btPrnt.setToolTipText(mPrnt);
       tbar.add(btPrnt);
       nbButtons++;
    }
    tbar.addSeparator();
    nbButtons++;
    // Built from the shared action, so its enabled state follows the action; the extra listener
    // lets actionPerformed see ActUndoActionCommand.
    btUndo   = new JButton(undoAction);
    btUndo.setIcon(ImageRessources.backIcon);
    btUndo.setText(null);
    btUndo.setBorder(btBorder);
    btUndo.addActionListener(this);
    btUndo.setToolTipText(mUndo);
    btUndo.setEnabled(false);
    nbButtons++;
    tbar.add(btUndo);
    btRedo   = new JButton(redoAction);
    btRedo.setIcon(ImageRessources.aplyIcon);
    btRedo.setText(null);
    btRedo.setBorder(btBorder);
    btRedo.addActionListener(this);
    btRedo.setToolTipText(mRedo);
    btRedo.setEnabled(false);
    nbButtons++;
    tbar.add(btRedo);
    btCut    = new JButton(ImageRessources.cutIcon);
    btCut.setBorder(btBorder);
    btCut.setActionCommand(mCut);
    btCut.addActionListener(this);
    btCut.setToolTipText(mCut);
    btCut.setEnabled(true);
    nbButtons++;
    tbar.add(btCut);
    btCopy   = new JButton(ImageRessources.copyIcon);
    btCopy.setBorder(btBorder);
    btCopy.setActionCommand(mCopy);
    btCopy.addActionListener(this);
    btCopy.setToolTipText(mCopy);
    btCopy.setEnabled(true);
    nbButtons++;
    tbar.add(btCopy);
    btPast   = new JButton(ImageRessources.pastIcon);
    btPast.setBorder(btBorder);
    btPast.setActionCommand(mPast);
    btPast.addActionListener(this);
    btPast.setToolTipText(mPast);
    btPast.setEnabled(true);
    nbButtons++;
    tbar.add(btPast);
    tbar.addSeparator();
    nbButtons++;
    btGoto   = new JButton(ImageRessources.tolnIcon);
    btGoto.setBorder(btBorder);
    btGoto.setActionCommand(mGoto);
    btGoto.addActionListener(this);
    btGoto.setToolTipText(mGoto);
    btGoto.setEnabled(true);
    nbButtons++;
    tbar.add(btGoto);
    btGbrc   = new JButton(ImageRessources.gbrcIcon);
    btGbrc.setBorder(btBorder);
    btGbrc.setActionCommand(mGbrc);
    btGbrc.addActionListener(this);
    btGbrc.setToolTipText(mGbrc);
    btGbrc.setEnabled(true);
    nbButtons++;
    tbar.add(btGbrc);
    btFbrc   = new JButton(ImageRessources.fbrcIcon);
    btFbrc.setBorder(btBorder);
    btFbrc.setActionCommand(mFbrc);
    btFbrc.addActionListener(this);
    btFbrc.setToolTipText(mFbrc);
    btFbrc.setEnabled(true);
    nbButtons++;
    tbar.add(btFbrc);
    btGtop   = new JButton(ImageRessources.topIcon);
    btGtop.setBorder(btBorder);
    btGtop.setActionCommand(mGtop);
    btGtop.addActionListener(this);
    btGtop.setToolTipText(mGtop);
    btGtop.setEnabled(true);
    nbButtons++;
    tbar.add(btGtop);
    btGbot   = new JButton(ImageRessources.botmIcon);
    btGbot.setBorder(btBorder);
    btGbot.setActionCommand(mGbot);
    btGbot.setToolTipText(mGbot);
    btGbot.addActionListener(this);
    btGbot.setEnabled(true);
    nbButtons++;
    tbar.add(btGbot);
    tbar.addSeparator();
    nbButtons++;
    btCmHl    = new JButton(ImageRessources.hicmIcon);
    btCmHl.setBorder(btBorder);
    btCmHl.setActionCommand(mCmHl);
    btCmHl.setToolTipText(mCmHl);
    btCmHl.addActionListener(this);
    btCmHl.setEnabled(true);
    nbButtons++;
    tbar.add(btCmHl);
    btStHl    = new JButton(ImageRessources.histIcon);
    btStHl.setBorder(btBorder);
    btStHl.setActionCommand(mStHl);
    btStHl.setToolTipText(mStHl);
    btStHl.addActionListener(this);
    btStHl.setEnabled(true);
    nbButtons++;
    tbar.add(btStHl);
    btKwHl    = new JButton(ImageRessources.hikyIcon);
    btKwHl.setBorder(btBorder);
    btKwHl.setActionCommand(mKwHl);
    btKwHl.setToolTipText(mKwHl);
    btKwHl.addActionListener(this);
    btKwHl.setEnabled(true);
    nbButtons++;
    tbar.add(btKwHl);
    btCpHl    = new JButton(ImageRessources.hicpIcon);
    btCpHl.setBorder(btBorder);
    btCpHl.setActionCommand(mCpHl);
    btCpHl.setToolTipText(mCpHl);
    btCpHl.addActionListener(this);
    btCpHl.setEnabled(true);
    nbButtons++;
    tbar.add(btCpHl);
    btFiHl    = new JButton(ImageRessources.hifiIcon);
    btFiHl.setBorder(btBorder);
    btFiHl.setActionCommand(mFiHl);
    btFiHl.setToolTipText(mFiHl);
    btFiHl.addActionListener(this);
    btFiHl.setEnabled(false);
    nbButtons++;
    tbar.add(btFiHl);
    // One column with one row per counted entry and 3 pixels between rows.
    toolBarLayout.setRows(nbButtons);
    toolBarLayout.setColumns(1);
    toolBarLayout.setVgap(3);
    theToolBar.setLayout(toolBarLayout);
  }

 /*****************************************************
  *   methods called from the editorText                *
  *****************************************************/
  public void updateTitle()
  {
    String title = getTitle();
    // The suffix is added only once, so later edits leave the title unchanged.
    if (title.endsWith(mTitE))
    { return; }
    else
    { title = title + mTitE;
      setTitle(title);
      textChanged = true;
    }
  }

 /*****************************************************
  *   methods called from handleAction menu operations *
  *****************************************************/
  public void handleExitEditor(int option)
  {
    // Option 1 saves before closing; option 2 closes without saving.
    // A failed save keeps the editor open with its text.
    if (option == 1)
    { if (!handleSave()) return; }

    // A generated HTML file is deleted when the editor closes.
    if (htmlFileSpec.length()>=1)
    {File htmlf = new File(htmlFileSpec);  //delete temporary html file!
     htmlf.delete();
    }

    // Dialogs are closed before the editor leaves the shared chain and its frame is disposed.
    closeSubDialogs();
    openEditors.removeElement(theObjChainElem);
    Control.theControl.updateMessage(mFile+theFileSpec+mC00);
    dispose();
  }

  public void handleStateChange()
  {
    int lpos;
    int epos;

    lpos = 0;
    epos = 0;
    // The number column is kept at the text's line count plus one screen plus one, so numbers
    // exist when scrolling past the last line: 100 lines with 39 visible need 140 entries.
    int nlines   = taSrcText.getLineCount();
    int nlnbs    = taLineNbrs.getLineCount();

    if (nlnbs < (nlines+displayedLines+1) )
    { for (int nl = nlnbs; nl < (nlines+displayedLines+1) ; nl++ )
      {
        // Missing numbers are appended in sequence, continuing from the column's current line
        // count.
        String nlnbr = makeLineNumber(nl);
        taLineNbrs.append(nlnbr);
      }
    }
    // Surplus numbers are removed from the first entry beyond the text's line count; a range the
    // column cannot supply is ignored.
    if (nlnbs > (nlines+displayedLines+1) )
    { try{ lpos = taLineNbrs.getLineStartOffset(nlines);
           epos = taLineNbrs.getLineEndOffset(nlnbs+displayedLines-1);
           if  (lpos < epos)
           { taLineNbrs.replaceRange("",lpos,epos); }
        }
      catch (Exception ex)
      {}
    }

    // The number column follows the vertical offset of the text only, so it never scrolls
    // sideways.
    yPos  = actViewPort.getViewPosition().y;
    xPos  = actViewPort.getViewPosition().x;
    nbrViewPort.setViewPosition(new Point(0,yPos));
  }

 /*****************************************************
  *           methods called from menu options         *
  *****************************************************/

  public void handleGenHTMLOutput()
  {  int jpos = theFileSpec.indexOf(".java");
     // Only for specs containing ".java" after the first character; "/p/A.java" produces
     // "/p/A.html", which saveSourceText writes as HTML because it equals htmlFileSpec.
     if (jpos > 0)
     {
        htmlFileSpec = theFileSpec.substring(0,jpos)+".html";
        saveSourceText(htmlFileSpec);
        Control.theControl.invokeBrowser("HTML", htmlFileSpec);
     }
     else
     {
      Control.theControl.updateMessage(mFile+theFileSpec+mC13);
      }
  }

  public void handleSetPaperFormat(String paperForm)
  { double matLeft   = 57.0;
    double matTop    = 25.0;
    double matRight  = 25.0;
    double matBottom = 25.0;
    defPaperWidth   = 595;
    defPaperHeight  = 842;
    defOrientation  = PageFormat.PORTRAIT;

    if (paperForm.compareTo("A4P")==0)
    { defPaperWidth  = 595.0;
      defPaperHeight = 842.0;
    }
    // A4 landscape keeps the A4 paper size and only changes the orientation; the page format
    // rotates it.
    if (paperForm.compareTo("A4L")==0)
    { defOrientation = PageFormat.LANDSCAPE;
    }
    if (paperForm.compareTo("LtP")==0)
    { defPaperWidth  = 612.0;
      defPaperHeight = 792.0;
    }
    if (paperForm.compareTo("LtL")==0)
    { defPaperWidth  =  612.0;
      defPaperHeight =  792.0;
      defOrientation = PageFormat.LANDSCAPE;
    }
    if (paperForm.compareTo("LgP")==0)
    { defPaperWidth  = 612.0;
      defPaperHeight =1008.0;
    }
    if (paperForm.compareTo("LgL")==0)
    { defPaperWidth  =  612.0;
      defPaperHeight = 1008.0;
      defOrientation = PageFormat.LANDSCAPE;
    }

    Paper thePaper = new Paper();
    thePaper.setSize(defPaperWidth, defPaperHeight);
    // For A4 the imageable area is 595 - 57 - 25 = 513 points wide and 842 - 25 - 25 = 792 points
    // high.
    thePaper.setImageableArea(
                      matLeft,
                      matTop,
                      defPaperWidth - matLeft - matRight,
                      defPaperHeight - matTop -matBottom);

    defPageFormat = new PageFormat();
    defPageFormat.setPaper(thePaper);
    defPageFormat.setOrientation(defOrientation);

    // The chosen code is stored in the shared parameter, so later editors start with the same
    // paper.
    thePaperFormat = Parameter.findParmType("BC_PFMT");
    if (thePaperFormat == null)
    {  thePaperFormat = new Parameter("BC_PFMT","*",paperForm);
    }
    else
    {
       thePaperFormat.setParmValue(paperForm);
    }
  }

  public void handlePrintPreview()
  {  int jpos = theFileSpec.indexOf(".java");
     int tpos = theFileSpec.indexOf(".txt");
     if ((jpos > 0) || (tpos > 0))
     {
       saveCurrentText();
       thePrintPreview = new PrintPreview(this);
     }
     else
     {
        Control.theControl.updateMessage("Print-Preview only for .java and .txt files implemented.");
     }
  }

  public void handlePrint()
  {  int  prtPri;
     indexOfSinglePage = -1;
     singlePagePassNr = 0;
     oldPageIndex = -1;
     lastPrintedLine = 0;
     saveCurrentText();
     // The print thread runs one priority step below the control priority, unless that priority is
     // already 1 or lower.
     if (Control.controlPriority > 1)
     {prtPri = Control.controlPriority - 1;}
     else
     {prtPri = Control.controlPriority;}
     IDEThread prtThread = new IDEThread("print",this,"","");
     prtThread.setPriority(prtPri);
     prtThread.start();
  }

  public void printSinglePage(int num, int thisLine)
  {  singlePagePassNr = 0;
     indexOfSinglePage = num;
     // Setting oldPageIndex to num - 1 keeps print from treating page num as a repeat of the page
     // before it.
     oldPageIndex = num -1;
     lastPrintedLine = thisLine;
     handlePrintThread();
     // State is restored afterwards so a following single-page print of the same page starts from
     // the same line.
     oldPageIndex = num -1;
     lastPrintedLine = thisLine;
     indexOfSinglePage = -1;
  }

  public void handlePrintThread()
  {  PrinterJob thePrinter;
     double pageWidth;
     double pageHeight;
     int    restCopies;
     // The message is cleared at the end whether printing succeeded, failed or was cancelled.
     Control.theControl.updateMessage(Message.getMsgAndInsert(163, theFileName));
     try
     { thePrinter = PrinterJob.getPrinterJob();
       // A cancelled dialog returns false and nothing is printed.
       if (thePrinter.printDialog())
       { restCopies = thePrinter.getCopies();
         thePrinter.setCopies(restCopies);
         // The printer adjusts the default format to what it supports, and the result is also kept
         // for getPageFormat.
         savedPageFormat = thePrinter.validatePage(defPageFormat);
         pageWidth  = savedPageFormat.getImageableWidth();
         pageHeight = savedPageFormat.getImageableHeight();
         int savedPageOrientation = savedPageFormat.getOrientation();
         thePrinter.setPrintable(this,savedPageFormat);
         thePrinter.print();
       }
     }
     catch (Exception ex)
     { System.out.println("Exception "+ex+" occured when setting up printing.");
       ex.printStackTrace(); }
     Control.theControl.updateMessage("");
 }

 /************************************************
   Printable  implementation
 **********************************************/

  public int print(Graphics g, PageFormat pf, int pi) throws PrinterException
  {
    // Every call draws a page of the snapshot from lastPrintedLine onward and returns PAGE_EXISTS
    // or NO_SUCH_PAGE.
    int lastLine = taSaved.getLineCount();
    int result;
    int pageAdjust = 1;
    int pn = pi;
    // In single-page mode the requested index is replaced by the fixed page, and each call is
    // counted.
    if (indexOfSinglePage >= 0)
    { pn = indexOfSinglePage; singlePagePassNr++; }

    Graphics2D g2 = (Graphics2D)g;
    // The job ends once all lines are printed and a new page index is asked for; a repeated call
    // for the last page still draws it.
    if ((lastPrintedLine >= lastLine) && (pn > oldPageIndex))
    { result = NO_SUCH_PAGE;}
    else
    { int yy;
      if (pn==0)
      { lastPrintedLine = 0;
        yy = printTitle(g2,pf); }
      else
      {
        if (pn==oldPageIndex)
        { lastPrintedLine = oldLastLine; }
        // Page numbers on paper are one-based, so index 1 prints as page 2.
        yy = printHeader(g2,pf,pn+pageAdjust);
      }
      oldPageIndex  = pn;
      oldLastLine   = lastPrintedLine;
      // after a single page has been printed once, stop the print job
      if ((singlePagePassNr > 1) && (indexOfSinglePage >= 0))
      { result = NO_SUCH_PAGE; }
      else
      { result = PAGE_EXISTS; }
      // Draws the text rows first, then the footer with the same one-based page number.
      printFooter(g2,pf,pn+pageAdjust,printPage(g2,pf,yy));
    }
    return result;
  }

  public int printTitle(Graphics2D  g2,   PageFormat pf)
  { Font    ttlFont  =  Control.printTitleFont;

    // Draws the program icon and the file spec 32 pixels to its right, then a rule; it returns the
    // baseline for the first text row.
    int xpg    = 0;
    int ypg    = 0;
    int xioff  = 0;
    int yioff  = 0;
    int pageWidth  = -1;
    int nextLine = 0;

    pageWidth   = (int)(pf.getImageableWidth());
    xioff       = (int)(pf.getImageableX());
    yioff       = (int)(pf.getImageableY());
    g2.setFont(ttlFont);
    FontMetrics frc = g2.getFontMetrics();
    int lineHeight = frc.getHeight();
    int iconOffset = lineHeight/3;
    g2.drawImage(Control.getIcon(), xioff, yioff+iconOffset, null);
    xpg = xioff;
    // With an imageable top of 25 and a 12 pixel font, the spec sits at 37, the rule at 41 and the
    // first text row at 53.
    ypg = yioff + lineHeight;

    int theOffset = 32;
    g2.drawString(theFileSpec, xpg+theOffset, ypg);
    
    ypg = ypg+iconOffset;
    g2.drawLine(xpg,ypg,xpg+pageWidth,ypg);
    nextLine = ypg+lineHeight;
    return nextLine;
  }

  public int printHeader(       Graphics2D  g2,   PageFormat pf, int pn)
  { Font    pgHdrFont       = Control.printHeaderFont;

    // Draws the spec with " (cont)" and a rule, and returns the baseline of the first text row
    // under it.
    int xpg    = 0;
    int ypg    = 0;
    int xioff  = 0;
    int yioff  = 0;
    int pageWidth  = -1;
    int nextLine = 0;
    String               pgTxt     = "";

    pageWidth   = (int)(pf.getImageableWidth());
    xioff       = (int)(pf.getImageableX());
    yioff       = (int)(pf.getImageableY());
    g2.setFont(pgHdrFont);
    FontMetrics frc = g2.getFontMetrics();
    int lineHeight = frc.getHeight();
    xpg = xioff;
    ypg = yioff + lineHeight;
    pgTxt = theFileSpec + " (cont)";
    g2.drawString(pgTxt, xpg, ypg);
    ypg = ypg+lineHeight/3;
    g2.drawLine(xpg,ypg,xpg+pageWidth,ypg);
    nextLine = ypg+lineHeight;
    return nextLine;
  }

  public int printPage(         Graphics2D  g2,   PageFormat pf, int yy)
  { String               pgTxt     = "";
    Font    txtFont         = Control.printTextFont;
    int xioff  = 0;
    int yioff  = 0;
    int pageWidth  = 0;
    int pageBottom = 0;
    int roff       = 0;
    int lastLine = taSaved.getLineCount();
    int filledRows = 1;
    String pgNr    = "";
    int startPrint = 0;
    int endPrint = 0;
    String shortLine = "";
    int pageLengthInRows = 0;
    int ypg = yy;

    pageWidth   = (int)(pf.getImageableWidth());
    xioff       = (int)(pf.getImageableX());
    yioff       = (int)(pf.getImageableY());
    pageBottom  = (int)(pf.getImageableHeight()) + yioff;
    g2.setFont(txtFont);
    FontMetrics frc = g2.getFontMetrics(txtFont);
    int lineHeight = frc.getHeight();
    // Row spacing is the font height minus two tenths of it, using integer division: a 12 pixel
    // font gives 12 - 1 - 1 = 10.
    roff = lineHeight-lineHeight / 10 - lineHeight / 10;
    // Average character width over 62 letters and digits; the usable columns are the page width in
    // characters minus 7, the space taken by the number prefix.
    int charWidth = frc.stringWidth("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789") / 62;
    int displayedCols =  pageWidth/charWidth - 7;
    // Three rows are held back at the bottom for the footer.
    pageLengthInRows = ((pageBottom - ypg)/roff)-3;

    try
    { while ((filledRows < pageLengthInRows) && (lastPrintedLine < lastLine))
    { pgNr = String.valueOf(lastPrintedLine+1)+" ";
      while (pgNr.length() < 6)
      { pgNr = " "+pgNr; }

      startPrint = taSaved.getLineStartOffset(lastPrintedLine);
      endPrint = taSaved.getLineEndOffset(lastPrintedLine);

      // Advanced before drawing, so a page break never repeats a line and lastPrintedLine always
      // names the next line.
      lastPrintedLine++;
      taSaved.setSelectionStart(startPrint);
      taSaved.setSelectionEnd(endPrint);
      shortLine =  taSaved.getSelectedText();
      if (shortLine == null)
      {shortLine = "";}
      // The line feed is dropped; a line without one, which can only be the last line, prints as a
      // bare number.
      if (shortLine.endsWith(Editor.linFeed))
      { shortLine = shortLine.substring(0,shortLine.length()-1); }
      else shortLine = "";
      if (shortLine.length() ==0)
      { g2.drawString(pgNr+" ",xioff,ypg);
        ypg = ypg+roff;
        filledRows++;
      } // empty line
      else // long line into multiple page rows
      {
        while (shortLine.length() >0)
        { if (shortLine.length() <= displayedCols)
          { pgTxt = shortLine; shortLine = ""; }
          else
          { pgTxt = shortLine.substring(0,displayedCols);
            // Breaks at the last space, comma, dot or '(' inside the column limit, and that
            // character starts the next row; "foo(bar, baz)" with 10 columns breaks at the space
            // and prints "foo(bar," then " baz)".
            int cut    = pgTxt.lastIndexOf(' ');
            int comma  = pgTxt.lastIndexOf(',');
            int dot    = pgTxt.lastIndexOf('.');
            int bracket= pgTxt.lastIndexOf('(');
            if (cut < comma) cut = comma;
            if (cut < dot) cut = dot;
            if (cut < bracket) cut = bracket;

            // With no break character after the first position, the row is cut hard at the column
            // limit.
            if (cut < 1)
            { shortLine = shortLine.substring(displayedCols);}
            else
            { pgTxt = shortLine.substring(0,cut);
              shortLine = shortLine.substring(cut);
            }
          }
          g2.drawString(pgNr+pgTxt, xioff, ypg);
          // Continuation rows of a long line start with "     +" instead of a number.
          pgNr = "     +";
          filledRows++;
          ypg = ypg+roff;
        } // while short line adjustment
     } // n print routine
   } //end   while rows left
 } // end try
 catch (Exception ex) 
 {System.out.println("Exception "+ex+" occured when printing!");
   ex.printStackTrace(); }
  // Returns the y position after the last drawn row; an exception ends the page early but still
  // returns that position.
  return(ypg);
 }

  public boolean printFooter(    Graphics2D  g2,   PageFormat pf, int pn, int ylastln)
  { Font    pgFtrFont = Control.printFooterFont;
    String pgDat = "";
    pgDat  = evaluateActDate();
    String               pgNbr     = "";
    pgNbr       = String.valueOf(pn);
    pgNbr       = Editor.mC16+pgNbr+" ";
    int pageWidth  = (int)(pf.getImageableWidth());
    int xioff       = (int)(pf.getImageableX());
    int pageHeight = (int)(pf.getImageableHeight());
    int yioff       = pageHeight + (int)(pf.getImageableY());
    g2.setFont(pgFtrFont);
    FontMetrics frc = g2.getFontMetrics();
    int lineHeight = frc.getHeight();
    int xpg = xioff;
    int ypg = yioff - 2*lineHeight;
    g2.drawLine(xpg,ypg,xpg+pageWidth,ypg);
    ypg = ypg + lineHeight;
    g2.drawString(pgNbr+" "+Editor.mC15+" "+pgDat, xpg, ypg);
    return (true);
  }
/*******************************************************************
*** evaluateActDate  returns actual date dep. on Control.lc       *
*******************************************************************/

  public String evaluateActDate()
  { String               pgDat     = "";
    DateFormat           dateForm = null;
    Date                 currDat  = null;
    // Language code 0 gives a full US date and time; any other code gives a full German one.
    currDat = Calendar.getInstance().getTime();
    if (Control.lc == 0)
    { dateForm = DateFormat.getDateTimeInstance(DateFormat.FULL,DateFormat.FULL,Locale.US);}
    else
    { dateForm = DateFormat.getDateTimeInstance(DateFormat.FULL,DateFormat.FULL,Locale.GERMAN);}
    pgDat = dateForm.format(currDat);
    return(pgDat);
  }

  public void showSubDialogs()
  {
   // Shows and raises each dialog whose reference is set; runs on caret moves, clicks and resizes.
   if (aSelectLineDialog!=null)
   {
    aSelectLineDialog.setVisible(true);
    aSelectLineDialog.toFront();
   }
   if (aSelectMethodDialog!=null)
   {
    aSelectMethodDialog.setVisible(true);
    aSelectMethodDialog.toFront();
   }
   if (aIndentLinesDialog!=null)
   {
    aIndentLinesDialog.setVisible(true);
    aIndentLinesDialog.toFront();
   }
   if (aSearchReplaceDialog!=null)
   {
    aSearchReplaceDialog.setVisible(true);
    aSearchReplaceDialog.toFront();
   }
   if (aInsertUnicodeDialog!=null)
   {
    aInsertUnicodeDialog.setVisible(true);
    aInsertUnicodeDialog.toFront();
   }
   if (aSaveAsTemplDialog!=null)
   {
    aSaveAsTemplDialog.setVisible(true);
    aSaveAsTemplDialog.toFront();
   }
  }

  public void relocateSubDialogs()
  {
   // Each open dialog places itself again after the editor window moved.
   if (aSelectLineDialog!=null)
   {
    aSelectLineDialog.relocateDialog();
   }
   if (aSelectMethodDialog!=null)
   {
    aSelectMethodDialog.relocateDialog();
   }
   if (aIndentLinesDialog!=null)
   {
    aIndentLinesDialog.relocateDialog();
   }
   if (aSearchReplaceDialog!=null)
   {
    aSearchReplaceDialog.relocateDialog();
   }
   if (aInsertUnicodeDialog!=null)
   {
    aInsertUnicodeDialog.relocateDialog();
   }
   if (aSaveAsTemplDialog!=null)
   {
    aSaveAsTemplDialog.relocateDialog();
   }
  }

  public void closeSubDialogs()
  {
   // Calls handleExit on each open dialog it covers, which includes the font size dialog.
   if (aSelectLineDialog!=null)
   {
    aSelectLineDialog.handleExit();
   }
   if (aSelectMethodDialog!=null)
   {
    aSelectMethodDialog.handleExit();
   }
   if (aIndentLinesDialog!=null)
   {
    aIndentLinesDialog.handleExit();
   }
   if (aSearchReplaceDialog!=null)
   {
    aSearchReplaceDialog.handleExit();
   }
   if (aSaveAsTemplDialog!=null)
   {
    aSaveAsTemplDialog.handleExit();
   }
   if (aSetFontSizeDialog!=null)
   {
    aSetFontSizeDialog.handleExit();
   }
  }

  public void hideSubDialogs()
  {
   // Hides the open dialogs without closing them.
   if (aSelectLineDialog!=null)
   {
    aSelectLineDialog.setVisible(false);
   }
   if (aSelectMethodDialog!=null)
   {
    aSelectMethodDialog.setVisible(false);
   }
   if (aIndentLinesDialog!=null)
   {
    aIndentLinesDialog.setVisible(false);
   }
   if (aSearchReplaceDialog!=null)
   {
    aSearchReplaceDialog.setVisible(false);
   }
   if (aSaveAsTemplDialog!=null)
   {
    aSaveAsTemplDialog.setVisible(false);
   }
  }

  public boolean handleSave()
  {

    // Returns false when writing failed; exit then keeps the editor open, and compile is skipped.
    boolean status = saveSourceText(theFileSpec);
    return status;

  }// handleSave

  public void applyJiveLint(String fName)
  {
    // Saves first so the external check configured in Control reads the current text; the save
    // result is not checked.
    handleSave();
    Control.theControl.invokeJiveLint(fName);
    this.requestFocusInWindow();
  }

  public void handleSaveAsTemplate()
  {
   int selStart;
   int selEnd;

   String markedText = null;
   try {
         // getSelectedText returns null when nothing is selected, which leads to the message
         // instead of the dialog.
         selStart = taSrcText.getSelectionStart();
         selEnd  = taSrcText.getSelectionEnd();
         markedText = taSrcText.getSelectedText();
        }
  catch (Exception ex) { markedText = null; }

  if (markedText == null)
  { Control.theControl.updateMessage(Editor.mC12); }
  else
  { aSaveAsTemplDialog = new SaveAsTemplDialog(this, Editor.mC11, markedText);
    aSaveAsTemplDialog.show();
  }
  }

  public boolean handleSaveAndComp(String srcRef)
  {
    boolean status = false;
    int pos  = 0;
    int opos = 0;
    int nchgs= 0;
/*******************************************************************
*** loop through open editors and write text onto related files   *
*******************************************************************/

    String chgdFiles = "";
    ObjectChainElement
               anElem   = null;
    Editor     anEditor;

    // Saves every open editor, counting failures; chgdFiles keeps only the spec of the last
    // failure.
    anElem   = openEditors.getFirstElement();
    while (anElem != null)
    {
      anEditor = (Editor) anElem.getObjectId();
      status = anEditor.handleSave();
      if (!status)
      { nchgs = nchgs+1;
        chgdFiles = anEditor.theFileSpec;
      }
      anElem = anElem.getFollowingElement();

    }//* end-while *

    // The loop leaves opos at the last separator, so "/p/q/Main.java" gives srcShort "Main", the
    // name up to its first dot.
    pos = 0; opos = 0;
    // Finds the last file separator, so srcShort holds the file name up to its first dot.
    while (pos  > -1)
    { opos = pos;
      pos  = srcRef.indexOf(Control.fileSep,opos+1);
    }
    String srcShort = srcRef.substring(opos+1,srcRef.indexOf(".",opos+1));
 /******************************************************
 **  compile only if all files could be saved         **
 ******************************************************/
    if (nchgs == 0)
    {
      // Compiles only when every open file was saved, so the compiler never reads a stale file.
      Control.theControl.handleCompSingleFile(srcShort);
    }
    else
    {
      Control.theControl.updateMessage(Message.getMsgAndInsert(137,chgdFiles));
    }
    // The returned status belongs to the last editor saved in the loop, not necessarily this one.
    return status;
  }

  public int handleSearchTextSegment(String searchText, int pos, int way, int mode)
  {
    // pos -1 searches from the caret; way 1 searches forward, other values backward; mode 0 is
    // case-sensitive, other values ignore case.
    int scount = searchText.length();
    int modepos =0;
    undoPos = -1;
    if (pos == -1)
    { modepos  =  getCurrentCaretPos(); }
    else
    {  modepos = pos; }
    int currPos = locateTextSegment(searchText,modepos,way,mode);
    // An unchanged position means no match; the message is shown and the caret goes back to the
    // start point.
    if (modepos==currPos)
    {Control.theControl.updateMessage(Message.getMessage(138));
      setCurrentCaretPos(modepos);}
    else
    {
     // A forward match returns its end, so "abc" found at 10 returns 13 and highlights 10 to 13; a
     // backward match returns its start.
     if (way == 1)
     {taSrcText.handleHighlightFind(currPos-scount,currPos);}
     else
     {taSrcText.handleHighlightFind(currPos,(currPos+scount));}
     miFiHl.setEnabled(true);
     btFiHl.setEnabled(true);
    }
    return(currPos);
  } // searchNext

  public void handleCopy()
  { taSrcText.handleCopy(); }

  public void handleCut()
  { taSrcText.handleCut(); }

  public void handlePaste()
  { taSrcText.handlePaste(); }



  public void handleSetBookmark()
  {
    int loc = 0;
    int lin;
    int lpos;
    int epos;
    String theEntry = "";
    // The whole caret line, with its line feed, becomes the bookmark text, and the line stays
    // selected.
    loc =  getCurrentCaretPos();
    try
    { lin = taSrcText.getLineOfOffset(loc);
      lpos  =  taSrcText.getLineStartOffset(lin);
      epos   = taSrcText.getLineEndOffset(lin);
      taSrcText.setSelectionStart(lpos);
      taSrcText.setSelectionEnd(epos);
      theEntry =  taSrcText.getSelectedText();
      aBookMark = new JMenuItem("BM: "+theEntry);
      aBookMark.addActionListener(this);
      bookMarks.add(aBookMark);
    }
    catch (Exception ex)
    {ex.printStackTrace();}
  }

  protected void handleRemoveBookmark(String bmEntry)
  {   int itemPos;
      int items = 0;
      JMenuItem remMI = null;
      String remIs = "";
      items = bookMarks.getItemCount();
      // the first three items are the set/remove entries and the separator
      for (itemPos = 3; itemPos < items; itemPos++)
      {
        remMI = bookMarks.getItem(itemPos);
        remIs =  remMI.getActionCommand();
        if (remIs.indexOf(bmEntry) > -1)
        { bookMarks.remove(remMI); selectedBookMark = ""; itemPos = items+1; }
      }// for itemPos
  }

  protected void handleGotoBookmark(String gotoEntry)
  {  int loc = 0;
     int pos = 0;
     int off = 0;
     pos =  getCurrentCaretPos();
     // Searches the bookmark text from the start of the document, case-sensitive; a match scrolls
     // to and selects the line, and a miss (result 0) puts the caret back where it was.
     off = locateTextSegment(gotoEntry,loc,1,0);
     if (off < 1)
     { taSrcText.setSelectionStart(pos);
       taSrcText.setSelectionEnd(pos);
       taSrcText.setCaretPosition(pos);
     }
  }

  public void handleMakeLineToComment()
  {
   int loc = 0;
   loc =  getCurrentCaretPos();
   try
   { int lin = taSrcText.getLineOfOffset(loc);
     // Inserts "// " at the start of the caret line, in front of any indentation.
     int lpos  =  taSrcText.getLineStartOffset(lin);
     taSrcText.setSelectionStart(lpos);
     taSrcText.setSelectionEnd(lpos);

     taSrcText.replaceSelection("// ");
   }
   catch (Exception ex)
    {ex.printStackTrace();}

  }

  public void handleUncommentLine()
  {  int loc = 0;
     int lin;
     int lpos;
     int epos;
     String theEntry = "";
     loc =  getCurrentCaretPos();
     try
     { lin = taSrcText.getLineOfOffset(loc);
      lpos  =  taSrcText.getLineStartOffset(lin);
      epos   = lpos+3;
     taSrcText.setSelectionStart(lpos);
     taSrcText.setSelectionEnd(epos);
     theEntry =  taSrcText.getSelectedText();
     if ((theEntry.compareTo("// ") == 0) ||
         (theEntry.compareTo("//*") == 0) ||
         (theEntry.compareTo("//-") == 0))
     { taSrcText.replaceSelection("");
     }
    }
    catch (Exception ex)
    {ex.printStackTrace();}

  }

  /************************************************
  **  handleGenerateGetSetMethod
  **
  **  creates get and/or set methods for the
  **  selected variable, inserts this text in
  **  front of the class's closing brace and
  **  returns to the first line shown before
  ************************************************/
  public void handleGenerateGetSetMethod(char mode)
  {  int pos;
     int epos;
     int lpos;
     int lin;
     String theEntry = "";
     String varTp    = "";
     String varNm    = null;
     String varCp    = null;
     String gsMethod = "";
     String selText  = taSrcText.getSelectedText();
     // The first visible line is remembered so the caret can return to it after the insertion.
     int line        = taSrcText.getFirstLineOnPage();
     if ((selText != null) && (selText.length() >0))
     {   varNm = selText.replace(';',' ');
         varNm = varNm.replace('=',' ');
         varNm = varNm.trim();
         while (varNm.indexOf(" ") > -1)
         { pos = varNm.indexOf(" ");
           varNm = varNm.substring(0,pos)+varNm.substring(pos+1);
         }
        if (varNm.length() <1)
        { varNm = null;}
        else
        { varCp = varNm.substring(0,1).toUpperCase()+varNm.substring(1); }
     }

     if ( varNm != null )
     {     pos  = getCurrentCaretPos();
           try
           { lin = taSrcText.getLineOfOffset(pos);
             lpos  =  taSrcText.getLineStartOffset(lin);
             epos   = taSrcText.getLineEndOffset(lin);
             taSrcText.setSelectionStart(lpos);
             taSrcText.setSelectionEnd(epos);
             theEntry =  taSrcText.getSelectedText();
             // the type is the text in front of the variable without modifiers
             varTp = theEntry.substring(0,theEntry.indexOf(selText));
             varTp = varTp.replaceAll("public","");
             varTp = varTp.replaceAll("private","");
             varTp = varTp.replaceAll("protected","");
             varTp = varTp.replaceAll("final","");
             varTp = varTp.replaceAll("static","");
             varTp = varTp.trim();
           }
           catch (Exception ex)
           { }
           gsMethod = "";
           if ((mode=='G')||(mode=='B'))
           { gsMethod = gsMethod + "   public "+varTp+" get"+varCp+"() "+Control.lineSep;
             gsMethod = gsMethod + "   {  /* start of method */ "+Control.lineSep;
             gsMethod = gsMethod + "      return("+varNm+");"+Control.lineSep;
             gsMethod = gsMethod + "   }  /* end of method */ "+Control.lineSep+" " + Control.lineSep;
           }
           if ((mode=='S')||(mode=='B'))
           { gsMethod = gsMethod + "   public void set"+varCp+"(final "+varTp+" a"+varCp+") "+Control.lineSep;
             gsMethod = gsMethod + "   {  /* start of method */ "+Control.lineSep;
             gsMethod = gsMethod + "      "+varNm+" = a"+varCp+"; "+Control.lineSep;
             gsMethod = gsMethod + "   }  /* end of method */ "+Control.lineSep+" " + Control.lineSep;
           }
           try
           {
             lpos   = taSrcText.getLineStartOffset(line);
             int lnCnt =  taSrcText.getLineCount();
             // The generated methods go in front of the line of the last "}", the class's end.
             int endPos =  taSrcText.getLineStartOffset(
                             taSrcText.getLineOfOffset(taSrcText.getText().lastIndexOf('}')));
             // Inserts at the start of the line holding the last '}' of the whole text, in front
             // of the class's closing brace.
             taSrcText.setSelectionStart(endPos);
             taSrcText.setSelectionEnd(endPos);
             taSrcText.replaceSelection(gsMethod);
             // lnCnt was taken before the insertion; the caret then returns to the line that was
             // first on screen.
             adjustLineNumbers(lnCnt);
             taSrcText.setCaretPosition(lpos);
           }
           catch (Exception ex)
            {ex.printStackTrace();}
        } // varNm != null
  }

 /*******************************************************
 *  handleInsertTemplate:
 *  locate template text to be pasted        *
 *******************************************************/
  public void handleInsertTemplate()
  {
    int           pos;
    int           lin       = 0;
    String        templText = "";
    // Templates live in a "templates" directory under Control.userDir, and the file dialog shows
    // only names with ".jct".
    String        templPath = Control.userDir + Control.fileSep + "templates" + Control.fileSep;
    StringBuffer  strBuff1  = new StringBuffer(0);
    StringBuffer  strBuff2  = new StringBuffer(0);
    int           cPos      = 0;
    int           lPos      = 0;
    String        paddString= "";
    pos = getCurrentCaretPos();

    try
    {
      lin      =  taSrcText.getLineOfOffset(pos);
      lPos  =  taSrcText.getLineStartOffset(lin);
      cPos      =  pos - lPos;
    }
    catch (Exception ex)
    {
      cPos = 0;
    }

    // One space per caret column, prefixed to every template line so the template lines up with
    // the caret.
    for (int i = 0; i < cPos; i++)
    {paddString=paddString+" ";}
    /*******************************************************
     * locate file containing the template text to be pasted
     *******************************************************/
    FileDialog loadDialog = new FileDialog(this, mC01, FileDialog.LOAD);
    loadDialog.setDirectory(templPath);
    loadDialog.setFilenameFilter(this);
    loadDialog.setFile("*"+DOT_JCT);
    loadDialog.show();
    // getFile returns null when the dialog is cancelled, and nothing is inserted.
    templText = loadDialog.getFile();

    if (templText != null)
    {
      strBuff1 = readSource(templPath+templText, strBuff1);
      cPos = strBuff1.length();

      if (cPos > 0)
      {
        // The result begins with a line feed so the template starts on a new line: a template
        // "a\nb\n" read at column 4 becomes "\n    a\n    b\n".
        strBuff2.append(linFeed);
        int oldPos = 0;
        while (oldPos < cPos)
        {
          // Splits on line feeds, keeping each terminator with its line; a final piece without one
          // is taken as it is.
          int newPos = strBuff1.indexOf(linFeed,oldPos);
          String lineElem = "";
          if (newPos < 0) {lineElem = (strBuff1.substring(oldPos)); oldPos = cPos;}// EOF
          else { lineElem = strBuff1.substring(oldPos,newPos+1); oldPos = newPos+1; }
          strBuff2.append(paddString+lineElem);
        }
      }
      //*****************************************
      //** insert template text at current pos **
      //*****************************************
      try
      {
       taSrcText.setSelectionStart(pos);
       taSrcText.setSelectionEnd(pos);
       taSrcText.replaceSelection(strBuff2.toString());
       adjustLineNumbers(lin);
      }
      catch (Exception ex)
      {ex.printStackTrace();}
    }    // insert template text

  }

  public void handleInsertCheckpoint(int mode)
  {
   int loc = 0;
   String                  ckpText        = "";
   int lpos;
   int lin = 0;

   // A selection such as "total;" loses ';', '=' and spaces and becomes the variable to print;
   // without a selection a plain checkpoint message is inserted.
   ckpText =  taSrcText.getSelectedText();
   StringBuffer cpt;
   if (ckpText != null)
   { int bpos = 0;
     ckpText = ckpText.replace(';',' ');
     ckpText = ckpText.replace('=',' ');
     while (ckpText.indexOf(" ") > -1)
     { bpos = ckpText.indexOf(" ");
       ckpText = ckpText.substring(0,bpos)+ckpText.substring(bpos+1);
     }
     cpt      =
     new StringBuffer(A_CKPT+" System.out.println("+Editor.DQ+MARKTXT1+ckpText+MARKTXT3+Editor.DQ+"+"+ckpText+");");
   }
   else
   {
    cpt= new StringBuffer(A_CKPT+" System.out.println("+Editor.DQ+MARKTXT2+Editor.DQ+");");
   }
   loc =  getCurrentCaretPos();
   try
    { lin =  taSrcText.getLineOfOffset(loc);
      if (mode == 1)
      {lin = lin+1; }
      // mode 1 takes the start of the following line, so the checkpoint goes after the caret line;
      // otherwise it goes before it.
      lpos  =  taSrcText.getLineStartOffset(lin);
    }
    catch (Exception ex)
    { lpos = 0;}
    cpt.append(Editor.linFeed);
    ckpText   = cpt.toString();
    try
    {
      taSrcText.setSelectionStart(lpos);
      taSrcText.setSelectionEnd(lpos);
      taSrcText.replaceSelection(ckpText.toString());
      // The new line starts with A_CKPT at column 0, so its line number gets a mark, and the tag
      // is kept for later removal.
      Object hili = highlightLineNumber(lin);
      if (hili!=null)
      { cpVect.addElement(hili); }
    }
    catch (Exception ex)
    { ex.printStackTrace();}
  }

  /************************************************
  ** remove the checkpoint in the current line
  ************************************************/
  public void handleRemoveCheckpoint()
  {  int lin = 0;
     int lpos= 0;
     int epos= 0;
     // The first visible line is kept so the caret can return to it after the line is removed.
     int firstLine = taSrcText.getFirstLineOnPage();
     try
        {  int lnr = actViewPort.getViewPosition().y / lineHeight;
           int loc = getCurrentCaretPos();
           lin     = taSrcText.getLineOfOffset(loc);
           lpos    = taSrcText.getLineStartOffset(lin);
           epos    = taSrcText.getLineEndOffset(lin);
        }
        catch (Exception ex) {lpos = 0; epos = 0; }

        try
        { taSrcText.setSelectionStart(lpos);
          taSrcText.setSelectionEnd(epos);
          // Deletes the caret line only when it contains the checkpoint marker.
          if ((taSrcText.getSelectedText()).indexOf(A_CKPT) > -1)
          {
           taSrcText.replaceSelection("");
           int flPos = taSrcText.getLineStartOffset(firstLine);
           adjustLineNumbers(lin);
           taSrcText.setCaretPosition(flPos);
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }

  }


 /**
 * Remove all checkpoint lines from the code.
 */
  public void handleRemoveAllCheckpoints()
  {  int lin;
     int lpos;
     int epos;
     int firstLine = taSrcText.getFirstLineOnPage();
     String theEntry = "";
     // Works on a separate copy and sets the text once at the end, so the editor sees one
     // replacement instead of one edit per line.
     JTextArea stxtArea = new JTextArea();
     stxtArea.setText(taSrcText.getText());
     lin = 0;
     int lincnt = stxtArea.getLineCount();
     int clincnt= lincnt-1;
     // Removing a line shifts the next one into the same index, so lin only advances when nothing
     // was removed, and clincnt shrinks instead; the final line, empty when the text ends with a
     // line feed, is not examined.
     while (lin < clincnt)
     {
     try
     { lpos  =  stxtArea.getLineStartOffset(lin);
       epos   = stxtArea.getLineEndOffset(lin);
       stxtArea.setSelectionStart(lpos);
       stxtArea.setSelectionEnd(epos);
       theEntry =  stxtArea.getSelectedText();
       if ( (theEntry.indexOf(A_CKPT) > -1))
       { stxtArea.replaceSelection(""); clincnt = clincnt -1; }
       else { lin++; }
     }
     catch (Exception ex)
     { lin = lincnt+1; /* stop after exception */}
     }
     Object hili = null;
     // Every checkpoint line number mark is removed, since no checkpoint line remains.
     while (!cpVect.isEmpty())
     { hili = cpVect.remove(0);
       lineNrHighlighter.removeHighlight(hili);
     }
     try
     { taSrcText.setText(stxtArea.getText());
       int flPos = taSrcText.getLineStartOffset(firstLine);
       // Scrolls to the top first, then puts the caret at the line that was first visible before
       // the removal.
       adjustLineNumbers(1);
       taSrcText.setCaretPosition(flPos);
     }
     catch (Exception ex)
     { ex.printStackTrace();}
     System.gc();
  }

  public int handleReplaceTextSegment(String fromText, String toText, int pos, int way)
  {
     int currPos = 0;
     undoPos = -1;
     // The search is always case-sensitive; an unchanged position means nothing matched.
     currPos = locateTextSegment(fromText, pos, way, 0);

     if (pos==currPos)
     { Control.theControl.updateMessage(Message.getMessage(139));
     }
     else
     {

       if (way == 1)
       { startPos = currPos-fromText.length();
         endPos   = currPos;
         taSrcText.setSelectionStart(startPos);
         taSrcText.setSelectionEnd(endPos);
         taSrcText.replaceSelection(toText);
         currPos = startPos+toText.length();
         taSrcText.handleHighlightFind(startPos,currPos);
       }
       else
       { startPos = currPos;
         endPos   = currPos + fromText.length();
         taSrcText.setSelectionStart(startPos);
         taSrcText.setSelectionEnd(endPos);
         taSrcText.replaceSelection(toText);
         taSrcText.handleHighlightFind(startPos,startPos+toText.length());
       }
       miFiHl.setEnabled(true);
       btFiHl.setEnabled(true);
     }
     setCurrentCaretPos(currPos);
   return(currPos);
  } // replaceNext


  public void adjustCkptHighlights()
  {
   int line = 0;
   int nLines   = taSrcText.getLineCount();
   Object hili  = null;
   // remove all line number highlights, then rebuild them if switched on
    while (!cpVect.isEmpty())
     { hili = cpVect.remove(0);
       lineNrHighlighter.removeHighlight(hili);
     }
   if (hlCpt)
   { // generate highlight for all lines containing a checkpoint
     // Checks every line except the last; highlightLineNumber selects each line, which moves the
     // selection.
     for (line = 0; line < nLines-1; line++)
      { hili = highlightLineNumber(line);
        if (hili != null)
          { cpVect.addElement(hili);
          }
      }
    }
  }

  /***********************************************************
  generic highlight operations
  ***********************************************************/
  public void highlightLine(int line)
  {
    int lpos;
    int epos;
    try
       {
         // Takes a one-based line number and highlights the whole line, including its line feed.
         lpos   = taSrcText.getLineStartOffset(line-1);
         epos   = taSrcText.getLineEndOffset(line-1);
         taSrcText.handleHighlightSelection(lpos,epos);
       }
    catch (Exception ex) {ex.printStackTrace();}
  }

  /*
  *  highlightLineNumber:
  *  highlights the line number of a line starting with a checkpoint.
  *  Returns the highlight tag, or null if the line holds no checkpoint
  *  (the tags are stored in the vector used for lineNrHighlighter reset).
  */
  public Object highlightLineNumber(int line)
  {
    int lpos;
    int epos;
    int lnstrt = 0;
    int lnend  = 0;
    String lineText = "";
    Object hstyle = null;
    try
       {
        // Reads the line by selecting it, which changes the selection as a side effect; a line
        // that cannot be read counts as empty.
        lpos   = taSrcText.getLineStartOffset(line);
        epos   = taSrcText.getLineEndOffset(line);
        taSrcText.setSelectionStart(lpos);
        taSrcText.setSelectionEnd(epos);
        lineText = taSrcText.getSelectedText();
       }
    catch (Exception ex) {lineText = "";}
    if (lineText.startsWith(linFeed))
    { lineText = lineText.substring(1); }
    try
      { if (lineText.startsWith(A_CKPT))
          {
            lnstrt = taLineNbrs.getLineStartOffset(line);
            lnend  = taLineNbrs.getLineEndOffset(line);
            hstyle = lineNrHighlighter.addHighlight(lnstrt,lnend,hlLNbr);
        }
      }
    catch (Exception ex) {hstyle = null; }
    return(hstyle);
  }

  /***********************************************************
  *           specific Editor support methods                *
  ***********************************************************/
  public int locateTextSegment(String search, int pos, int way, int mode)
  { String                  currentText = "";
    String                  matchString = "";
    int scount = search.length();
    int currPos = 0;
    int lastPos = 0;
    int nextPos = 0;
    int lCount = 0;
    int matchPos = 0;
    String lnFeed = Editor.linFeed;
    int lnFeedCnt = lnFeed.length();
    // mode 0 compares exactly; other modes lower-case both text and search string.
    if (mode == 0)
    { currentText =  taSrcText.getText();
      matchString = search;
    }
    else
    { currentText =  taSrcText.getText().toLowerCase();
      matchString = search.toLowerCase();
    }
    // A backward search looks only at text before pos, so the match must end at or before pos.
    if (way == 1)
    { matchPos = currentText.indexOf(matchString,pos);}
    else
    { matchPos = currentText.substring(0,pos).lastIndexOf(matchString);}
    // A match returns its end when searching forward and its start when searching backward; a miss
    // returns pos unchanged and sets startPos and endPos to -1.
    if (matchPos >= 0)
    {
     currPos = matchPos + scount;
     startPos = matchPos;
     endPos   = currPos;
     // count the lines up to the first line feed at or behind the match
     while (nextPos < matchPos)
     { nextPos = currentText.indexOf(lnFeed,lastPos);
       if (nextPos > -1) { lCount = lCount +1; lastPos = nextPos + lnFeedCnt; }
       else { nextPos = currPos;}
     }
     // calculate new elevator cage position
     yPos = (lCount - 2) * lineHeight;
     actViewPort.setViewPosition(new Point(0, yPos));
     if (way == 0)
     { currPos = matchPos;
       setCurrentCaretPos(currPos);
      }
     else
     { setCurrentCaretPos(currPos);
     }
     // set-up colour
     taSrcText.setSelectionStart(matchPos);
     // The match is left selected and painted in the selection colour red.
     taSrcText.setSelectionEnd(matchPos + scount);
     taSrcText.setSelectedTextColor(Control.colorRED);
    }
    else
    { currPos = pos;
      startPos = -1;
      endPos = -1;
    }
    return (currPos);
  }

  /****************************************************************
   *  eliminateComments                                           *
   *  cuts away comments between '/' followed by '/' or '*'       *
   *  returns comment-free source text                            *
   ****************************************************************/
  public String eliminateComments(String entry)
  { char stmtEnd = Editor.semiCol.charAt(0);
    // Works in two passes: the first removes line comments, the second removes block comments
    // together with their delimiters.
    int startPos   = 0;
    int endPos     = 0;
    int nextPos    = 0;
    int lnStart    = 0;
    int lnEnd      = 0;
    int lnSkip     = Editor.linFeed.length();
    StringBuffer cleanSource = new StringBuffer(0);
    /*****************************************
     * handle '//' at end of line comments
     *****************************************/
    int sourceLen = entry.length();
    for (startPos = 0; startPos < sourceLen; startPos = nextPos + lnSkip)
    {
      // Each "//" is judged within its statement: from the later of the last ';' or '{' before it,
      // but not before the current segment, up to the next ';'.
      int commPos = entry.indexOf(Editor.slgCom,startPos);
      if (commPos < 0) { endPos = sourceLen; nextPos = sourceLen; }
      else
      {
        lnStart  = entry.substring(0,commPos).lastIndexOf(stmtEnd);
        int bc   = entry.substring(0,commPos).lastIndexOf('{');
        lnEnd    = entry.indexOf(stmtEnd,commPos+2);
        if (lnStart < 0) lnStart = 0;
        if (bc < 0) bc = 0;
        if (lnStart < bc ) lnStart = bc;
        if (lnStart < startPos) {lnStart = startPos - 1;}
        if (lnEnd < 0) lnEnd = sourceLen;
        // testForSlgComment returns the absolute position of a real comment or -1 when the "//"
        // sits inside a string literal.
        int isComment = testForSlgComment(entry.substring(lnStart+1,lnEnd),(lnStart+1));
        if (isComment > -1)
        { endPos = isComment;
          nextPos = entry.indexOf(Editor.linFeed,endPos+2);
          if (nextPos < 0) nextPos = sourceLen;
        }
        else
        { endPos = lnEnd + 1;
          nextPos = endPos - lnSkip;
        }
      }
      cleanSource.append(entry.substring(startPos,endPos));
    } // for traversal line

 /**************************************************
  * handle '/*' * /' multi line comments
 **************************************************/
    entry = cleanSource.toString();
    cleanSource = new StringBuffer(0);
    startPos = 0;
    endPos   = 0;
    nextPos  = 0;
    int buflen = entry.length();
    while (startPos < buflen)
    { endPos = entry.indexOf(Editor.astComO,startPos);
      if (endPos < 0)
      { endPos = buflen; nextPos = buflen;}
      else
      { nextPos = entry.indexOf(Editor.astComC,endPos+2);
        if (nextPos < 0) nextPos = buflen;
      }
      cleanSource.append(entry.substring(startPos,endPos));
      startPos = nextPos + 2;
    } // while traversal line
    entry = cleanSource.toString();
    return entry;
  }//eliminateComments


  public int testForSlgComment(String part,int start)
  { int hypPos = -1;
    int commPos;
    int endPos = -1;
    int stPos = -1;
    char hypMarker =  Editor.hypChar.charAt(0);
    // part is the text of one statement and start its offset in the whole text; the result is an
    // absolute position or -1.
    hypPos = part.indexOf(hypMarker);
    commPos = part.indexOf(Editor.slgCom);
    // With no quote in the part, the first "//" is a comment.
    if (hypPos < 0 )
    { stPos = start+commPos; }
    else
    { endPos = part.indexOf(hypMarker,hypPos+1);
      if (endPos < 0) // no closing hyphen
      {
        // With an unclosed quote, a "//" after the quote counts as inside the literal.
        if (hypPos < commPos) stPos = -1;
        else stPos = start+commPos;
      }
      else // scan for next comment element surrounding segment
      { if ((hypPos < commPos) && (commPos < endPos))
        { stPos = -1;
        }
        else
        { if (commPos < hypPos) stPos = start + commPos;
          if (commPos > endPos)
          { stPos = testForSlgComment(part.substring(endPos+1),(start+endPos));}
        }
      }
    } // else HypPos
    return stPos;
  }

   /****************************************************************
    *  fillMethodsVector                                            *
    *  locates java methods and sub class-definitions => they are
    *  stored in the vector with a marker preceding them
    ****************************************************************/
  public void fillMethodsVector(Vector  structElems)
  {
    // Comments are removed first so braces and keywords in them do not count.
    String entry   = taSrcText.getText();
    entry          = eliminateComments(entry);

    findMethods(structElems,entry);
  }

  public void findMethods(Vector structElems,String entry)
  { int brCount    = 0;
    int actPos     = 0;
    int nextStmtEnd= 0;
    int nextBrClose= 0;
    int sourceLen  = entry.length();
    int endLevel   = sourceLen;
    int oldEndLevel= endLevel;
    String actMarker = "";
    String methodNr = "";
    String className = "";
    char stmtEnd = Editor.semiCol.charAt(0);
    char brLCloser= Editor.brcC.charAt(0);
    String entryItem = "";
    Point marks;

    while (actPos < sourceLen)
    { nextStmtEnd = entry.indexOf(stmtEnd,actPos);
      nextBrClose= entry.indexOf(brLCloser,actPos);
      if (nextStmtEnd < 0)
      { nextStmtEnd = sourceLen; } // set to end of scanned text
      if ((nextBrClose < nextStmtEnd) && (nextBrClose > actPos))
      { nextStmtEnd = nextBrClose; } // this is a block end
      // Passing the end of the current class body moves past its closing brace and lowers the
      // level number.
      if (nextStmtEnd > endLevel)
      { actPos = endLevel + 1;
        endLevel   = oldEndLevel;
        brCount    = brCount - 1;
        methodNr   = String.valueOf(brCount).trim();
      }// restore old level end for new inner level
      entryItem = entry.substring(actPos,nextStmtEnd);
      switch (analyseStatement(entryItem))
      {
       case 0: // no method start
               actPos = nextStmtEnd+1;
               break;

       // A class adds "C<level> " plus its cleaned header up to "extends", "implements" or '{', so
       // "public class Editor extends JFrame {" gives "C1 class Editor", and the scan then
       // continues inside its body.
       case 1: // found a class start
               brCount    = brCount + 1;
               methodNr   = String.valueOf(brCount).trim();
               marks      = handleGotoAssociatedBrace('}', entry, actPos);
               endLevel   = marks.y;
               actMarker = "C"+methodNr+" ";
               int openBracePos = entryItem.indexOf(brcO);
               int brcPos = openBracePos;
               int extrPos= entryItem.indexOf("extends ");
               int implPos= entryItem.indexOf("implements ");

               if ((implPos > -1) && (implPos < openBracePos)) brcPos = implPos;
               if ((extrPos > -1) && (extrPos < openBracePos)) brcPos = extrPos;
               className = entryItem.substring(0,brcPos);
               className = cleanString(className);
               structElems.addElement(actMarker+className);
               // marks.x is the class's opening brace and marks.y its closing brace, from
               // handleGotoAssociatedBrace in its no-UI mode.
               actPos = marks.x+1;
               break;

       // A method adds "M<level> " plus its cleaned header, so "public void foo(int a) {" gives
       // "M1 void foo(int a)", and the scan skips past its body.
       case 2: // found start of method or constructor
               actMarker = "M"+methodNr+" ";
               className = cleanString(entryItem.substring(0,entryItem.indexOf(brcO,0)));
               structElems.addElement(actMarker+className);
               actPos = handleGotoAssociatedBrace('}', entry, actPos).y+1;
               break;

        default: actPos = nextStmtEnd+1;
                 break;

      } // switch statement behaviour

    } // while traversal line
  }

  public int analyseStatement(String instruction)
  { int brPos   = 0;
    int retVal  = 0;
    String kClass= "class ";
    String kThis = "this.";
    instruction = instruction.trim();
    // Without '{' there is nothing to classify and the result is 0.
    brPos = instruction.indexOf(Editor.brcO,0);
    if (brPos < 0) retVal = 0;
    else
    {
     String part1       = instruction.substring(0,brPos).trim();
     // A header containing '=' or "this." is an assignment or statement; "class " gives 1; an
     // access modifier gives 2; every other case, package-private methods included, gives 0.
     if (part1.indexOf("=") >  -1)
     { retVal = 0; } // attributes are not considered so far
     else
     {
      if (part1.indexOf(kThis) > -1)
      { retVal = 0; } // statements are not considered so far
      else
      {
       if (part1.indexOf(kClass) > -1)
       { retVal = 1;  } // find a class definition
       else
       { if ((part1.indexOf("public ") > -1) ||
             (part1.indexOf("private ") > -1) ||
             (part1.indexOf("protected ") > -1))
         { retVal = 2; } // find a method or constructor
         else
         { retVal = 0; }  // all other cases are ignored
       }
      } // retVal determination

    } // compute return value
    }
   return retVal;
  }

  public String cleanString(String entry)
  { String cleaned = "";
    int    endPos  = 0;
    // Removes the first "public ", "private ", "protected " and "static " once each and trims, so
    // "public static void main(String[] a)" becomes "void main(String[] a)".
    cleaned = entry.trim();
    endPos = cleaned.indexOf("public ");
    if (endPos >= 0)
    { cleaned = cleaned.substring(0,endPos)+ cleaned.substring(endPos+7);
      cleaned = cleaned.trim();
    }
    endPos = cleaned.indexOf("private ");
    if (endPos >= 0)
    { cleaned = cleaned.substring(0,endPos)+ cleaned.substring(endPos+8);
      cleaned = cleaned.trim();
    }
    endPos = cleaned.indexOf("protected ");
    if (endPos >= 0)
    { cleaned = cleaned.substring(0,endPos)+ cleaned.substring(endPos+10);
      cleaned = cleaned.trim();
    }
    endPos = cleaned.indexOf("static ");
    if (endPos >= 0)
    { cleaned = cleaned.substring(0,endPos)+ cleaned.substring(endPos+7);
      cleaned = cleaned.trim();
    }
    return cleaned;
  }



  public void handleFindReplace()
  { String fText = Editor.mC02;
    String currentSelText = "";
    // The current selection, or an empty string, becomes the initial search text of a new dialog;
    // an open dialog is only raised.
    currentSelText =  taSrcText.getSelectedText();

    if (currentSelText == null) {currentSelText = "";}
    if (aSearchReplaceDialog == null)
      {
        aSearchReplaceDialog = new SearchReplaceDialog(this, fText, currentSelText);
        aSearchReplaceDialog.setVisible(true);
      }
      else
      { aSearchReplaceDialog.toFront(); }

  }

  public void handleGotoLine()
  { String fText = Editor.mC03;
    // Only one go-to-line dialog exists per editor; a second request raises it.
    if (aSelectLineDialog == null)
      {
        aSelectLineDialog = new SelectLine(this, fText);
        aSelectLineDialog.setVisible(true);
      }
      else
      { aSelectLineDialog.toFront(); }

  }

  public Point handleGotoAssociatedBrace(char direction, String text, int offset)
  {
     int pos        = 0;
     int level      = 0;
     int found      = 0;
     char brOpener = Editor.brcO.charAt(0);
     char brCloser = Editor.brcC.charAt(0);
     char smCol    = Editor.semiCol.charAt(0);
     char qotChr    = Editor.qotChar.charAt(0);
     char hypChr    = Editor.hypChar.charAt(0);
     int qotLeft       = 0;
     int hypLeft       = 0;
     char start;
     char term;
     String entry = "";
     int iIncr      = 0;
     boolean containsText;
     int beginIndex = 0;
     int endIndex   = 0;
     int caretPos   = 0;
     // Without text the scan runs on the editor text from the caret and highlights the result;
     // with text it starts at offset and only returns the range.
     if (text == null)
     { entry = taSrcText.getText(); containsText = true; }
     else
     { entry = text; containsText = false; }
     // '}' searches forward from a '{', otherwise backward from a '}'
     if (direction == '}')
     {
      iIncr      = 1;
      start      = brOpener;
      term       = brCloser;
     }
     else
     {
      iIncr      = -1;
      start      = brCloser;
      term       = brOpener;
     }
     int bufLen = entry.length();
     if (containsText)
     { try
       { // skip a brace inside a literal of the current statement
         caretPos     = taSrcText.getCaretPosition();
         int smPos    = entry.substring(0,caretPos).lastIndexOf(smCol);
         int qotOpen  = entry.indexOf(qotChr,smPos);
         int qotClose = entry.indexOf(qotChr,qotOpen+1);
         int hypOpen  = entry.indexOf(hypChr,smPos);
         int hypClose = entry.indexOf(hypChr,hypOpen+1);
         // The start brace is always searched forward from the caret; a brace between the quotes
         // of the current statement is skipped.
         pos = entry.indexOf(start,caretPos);
         if ((qotOpen < pos) && (qotClose > pos))
         { pos = entry.indexOf(start,qotClose+1); }
         if ((hypOpen < pos) && (hypClose > pos))
         { pos = entry.indexOf(start,hypClose+1); }
       }
       catch (Exception ex)
       { pos = caretPos; }
     }
     else
     { pos = entry.indexOf(start,offset); }

     if (iIncr > 0)
     { beginIndex = pos; endIndex = 0; }
     else
     { beginIndex = 0; endIndex = pos; }
     try
     {
       // Each single or double quote flips its literal state, and braces inside a literal are
       // ignored; nested braces of the same kind raise the level that a matching brace has to
       // bring back to 0.
       while (found == 0)
       { pos = pos + iIncr;
         char curChar = entry.charAt(pos);
         if (curChar == qotChr) qotLeft = (qotLeft == 0) ? 1 : 0;
         if (curChar == hypChr) hypLeft = (hypLeft == 0) ? 1 : 0;
         if ((curChar == start) && (hypLeft == 0) && (qotLeft == 0))
         { level++; }

         if ((curChar == term) && (hypLeft == 0) && (qotLeft == 0))
         { if (level == 0)
           { found = 1;
             // Forward, "{a{b}c}" from position 0 finds its match at 6 and returns (0, 6);
             // backward, the result starts at the matching opener and ends at the start brace.
             if (iIncr > 0)
             {endIndex = pos; }
             else
             {beginIndex = pos;}
           }
           else {level--;}
         }
       } // while not found
     }
     catch (Exception ex)
     {
     // Running off either end of the text throws, and the range then ends at the text length.
     endIndex = bufLen;
     }//catch
     if (containsText)
     { setCurrentCaretPos(beginIndex);
       // The caret moves to the opener and both braces are highlighted, end included.
       taSrcText.handleHighlightSelection(beginIndex,endIndex+1);
     }
     return new Point(beginIndex,endIndex);
  }


  public void handleSetFontSizeDialog()
  { String fText = Editor.mC14;
    // One font size dialog per editor; a second request raises it.
    if (aSetFontSizeDialog == null)
      {
        aSetFontSizeDialog = new SetEditorFont(this, fText);
        aSetFontSizeDialog.setVisible(true);
      }
      else
      { aSetFontSizeDialog.toFront(); }
  }

  public void handleFindMethods()
  {
   String fText = Editor.mC04;
   // An existing methods dialog refreshes its list before it is shown again.
   if (aSelectMethodDialog == null)
     {
       aSelectMethodDialog = new SelectMethodDialog(this, fText);
       aSelectMethodDialog.setVisible(true);
     }
     else
     {
       aSelectMethodDialog.refreshMethods();
       aSelectMethodDialog.setVisible(true);
     }
  }

  public void handleIndentLines()
  { String fText = Editor.mC05;
    // One indent dialog per editor; a second request raises it.
    if (aIndentLinesDialog == null)
      {
        aIndentLinesDialog = new IndentLinesDialog(this, fText);
        aIndentLinesDialog.setVisible(true);
      }
      else
      { aIndentLinesDialog.toFront(); }
  }

  public void handleInsertUnicode()
  { int loc = 0;
    loc = getCurrentCaretPos();
    // Creates a new dialog each time; the string is inserted at the caret position taken before it
    // opened.
    aInsertUnicodeDialog = new InsertUnicode(this, Editor.mC06);
    aInsertUnicodeDialog.show();
    if (selectedUnicode != null)
    { try
      {
        taSrcText.setSelectionStart(loc);
        taSrcText.setSelectionEnd(loc);
        taSrcText.replaceSelection(selectedUnicode);
      }
      catch (Exception ex) {}
    }

  }

  public StringBuffer readSource(String fName, StringBuffer strBuff)
  {
    BufferedReader       theFileReader               = null;
    String               currReadLine = "";

    boolean              endOfFile   = false;
    // show a reading message
    Control.theControl.updateMessage(Editor.mC07);
    if ( fName.length() == 0)
    {endOfFile = false; }
    else
    { try
      { File file = new File(fName);
        theFileReader = new BufferedReader(new FileReader(fName));
        endOfFile = false; lineCount = 0;
        while (!endOfFile)
        {
          // readLine removes any line terminator, so files with "\r\n" endings are held with "\n"
          // only.
          currReadLine = theFileReader.readLine();
          if (currReadLine == null)
          { theFileReader.close();
            endOfFile = true;
          }
          else
          { strBuff.append(currReadLine+Editor.linFeed);
            lineCount++;
            /*****************************
            ** create line number entry **
            *****************************/
            String lineNr = makeLineNumber(lineCount);
            theNumberText.append(lineNr);
          }
        }
      }
      catch (FileNotFoundException ex)
      { endOfFile = false;
        System.out.println(Editor.mFile+fName+Editor.mC08);
      }
      catch (IOException ex)
      { System.out.println("IOException occured:"+ex); }
    } // do only if FileName has a length
    return strBuff;
  }// readSource

  private String makeLineNumber(int nr)
  { int nbrLen;
    // Pads to six characters from the prefix, so 42 becomes " 00042 " followed by a line feed;
    // numbers need at most six digits.
    String nrAsString = String.valueOf(nr);
    nrAsString = nrAsString.trim();
    nbrLen     = 6 - nrAsString.length();
    String nbr = Editor.LN_PREFX.substring(0,nbrLen)+nrAsString + " " + Editor.linFeed;
    return (nbr);
  }


  private void analyseText()
  {
    int nrLines   = 0;
    int ix        = 0;
    int currLocIx = 0;
    JTextArea strBuff ;
    String entry = "";
    boolean ok = true;
    int currPos = 0;
    int endCom = 0;

    // A copy in its own text area gives line offsets without touching the editor's selection.
    strBuff = new JTextArea(taSrcText.getText());
    nrLines = strBuff.getLineCount();
    skipLine  = 0;
    astStart  = 0;
    brkStart  = 0;
    brcStart  = 0;
    parStart  = 0;
    hypStart  = 0;
    qotStart  = 0;
    astCount  = 0;
    brkCount  = 0;
    brcCount  = 0;
    parCount  = 0;
    hypCount  = 0;
    qotCount  = 0;
    altHyp    = 1;
    altQot    = 1;

    Control.theControl.updateMessage("");

    if (nrLines < 1)
    { ok = false; }
    else
    {
     /****************************************
     * scan through all lines
     ****************************************/
     try
      { for ( ix=0; ix < nrLines; ix++ )
        {
         currLocIx = strBuff.getLineStartOffset(ix);
         currPos   = strBuff.getLineEndOffset(ix);
         strBuff.setSelectionStart(currLocIx);
         strBuff.setSelectionEnd(currPos);
         entry     = strBuff.getSelectedText();
   /* ******************************************************
    * remove trailing comments starting with "//"          *
    * an exception must be made if hyphens are in between  *
   ******************************************************/
         endCom = entry.indexOf(Editor.slgCom);
         // A "//" is cut away unless it lies between the first and last double quote of the line,
         // so in s = "a//b"; it stays.
         if (endCom > -1)
         { currLocIx = entry.indexOf(Editor.hypChar);
          currPos    = entry.lastIndexOf(Editor.hypChar);
          if ( (endCom <= currLocIx) ||
               (endCom >= currPos) )
            { entry = entry.substring(0,endCom); }
         }
         // analyse the extracted source text element
         analyseLine(entry,ix+1);
        } // for actual line selected
      } //try end  system exception issued here
      catch (Exception ex)
      {
        ix = nrLines;}
    } // if no lines nrLines = 0 nothing happens
    // Any opener left unclosed is reported with the line where its outermost level began.
    if (astStart + brkStart + brcStart + parStart + hypStart + qotStart > 0)
    { msgTxt = new StringBuffer(0);
      msgTxt.append(Editor.mC17);
      if (astStart > 0) msgTxt.append(" /* */ "+Editor.mC20+astStart);
      if (parStart > 0) msgTxt.append("  ( ) "+Editor.mC20+parStart);
      if (brkStart > 0) msgTxt.append("  [ ] "+Editor.mC20+brkStart);
      if (brcStart > 0) msgTxt.append("  { } "+Editor.mC20+brcStart);
      if (hypStart > 0) msgTxt.append(Editor.mC22+Editor.mC20+hypStart);
      if (qotStart > 0) msgTxt.append(Editor.mC21+Editor.mC20+qotStart);
      Control.theControl.updateMessage(msgTxt.toString());
    }
    else
    { if ( (astCount >= 0) &&
           (brkCount >= 0) &&
           (brcCount >= 0) &&
           (parCount >= 0) )
      { Control.theControl.updateMessage(Editor.mC09); }
      else
      { Control.theControl.updateMessage(Editor.mC18+"/*, {, ["+Editor.mC21+" ("+Editor.mC19); }
    }
    requestFocusInWindow();
  }//analyse

  private void analyseLine(String currentText,int ln)
  { int lenLeft = currentText.length();
    int jj = 0;
    while (jj < lenLeft)
    { int loc = jj;
      // Several tokens can be consumed in one pass, because each test reads from the advanced
      // position.
      if (currentText.startsWith(Editor.astComO,jj)) {astCount = astCount+1; jj = jj+2;
         if (astCount == 1) {astStart=ln;}}

      if (currentText.startsWith(Editor.astComC,jj)) {astCount = astCount-1; jj = jj+2;
         if (astCount == 0) {astStart=0;}}

      if (currentText.startsWith(Editor.brkO,jj)) {brkCount = brkCount+1; jj = jj+1;
         if (brkCount == 1) {brkStart=ln;}}
      if (currentText.startsWith(Editor.brkC,jj)) {brkCount = brkCount-1; jj = jj+1;
         if (brkCount == 0) {brkStart=0;}}

      if (currentText.startsWith(Editor.brcO,jj)) {brcCount = brcCount+1; jj = jj+1;
         if (brcCount == 1) {brcStart=ln;}}
      if (currentText.startsWith(Editor.brcC,jj)) {brcCount = brcCount-1; jj = jj+1;
         if (brcCount == 0) {brcStart=0;}}

      if (currentText.startsWith(Editor.parO,jj)) {parCount = parCount+1; jj = jj+1;
         if (parCount == 1) {parStart=ln;}}
      if (currentText.startsWith(Editor.parC,jj)) {parCount = parCount-1; jj = jj+1;
         if (parCount == 0) {parStart=0;}}

      // Alternating +1 and -1 keeps the count at 0 or 1: three quotes give +1 - 1 + 1 = 1, so the
      // line is reported.
      if (currentText.startsWith(Editor.hypChar,jj)) {hypCount = hypCount+altHyp; altHyp = altHyp*-1; jj = jj+1;}
      if (currentText.startsWith(Editor.qotChar,jj)) {qotCount = qotCount+altQot; altQot = altQot*-1; jj = jj+1;}

      // Moves one character on when no token started at this position.
      if (jj == loc) jj = jj + 1;

    }
    // Quote counts start fresh on every line, so a literal spanning lines is reported.
    if (qotCount % 2 == 1) { qotStart = ln; }

    qotCount = 0; altQot = 1;
    if (hypCount % 2 == 1) { hypStart = ln; }
    hypCount = 0; altHyp = 1;
  } // analyseLine

  private void setDimensions(FontMetrics fm)
  {
   int screenWidth = Control.screenSize.width;
   int screenHeight= Control.screenSize.height;
   int windowHig   = Control.theControl.windowHight;
   // Window width is 80 % of the screen and height 80 % minus the control window: 1280 by 1024
   // with a 100 pixel control window gives 1024 by 719.
   maxPaneHeight= screenHeight - windowHig - screenHeight*333/10000;
   winWidth = 80*screenWidth/100;
   winHeight= 80*screenHeight/100 - windowHig;
   // set up character info for displayed source lines
   int numbersWidth = fm.stringWidth(Editor.fiveNulls)+2;
   String sampleText ="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-_.,;:=!(){}";
   // Average character width over a sample of letters, digits and punctuation.
   colWidth  = fm.stringWidth(sampleText) / sampleText.length();
   lineHeight = fm.getAscent() + fm.getDescent() + fm.getLeading();
  }

  public void adjustLineNumbers(int lin)
  { int xlin;
    int ncLine;
    int yy;
    // lin is one-based and becomes the first visible line.
    firstLine = lin;
    ncLine    = taSrcText.getLineCount();
    xlin      = taLineNbrs.getLineCount();

   // Check if highest possible line is not exceeded
   if ((firstLine + displayedLines) > ncLine)
   { firstLine = ncLine - displayedLines;}
   if (firstLine > 0)
   { yy        = (firstLine-1)*lineHeight;}
   else
   { yy = 0;}
   yPos = yy;
   // The number column follows through the viewport's change listener.
   actViewPort.setViewPosition(new Point(xPos, yPos));

 }

  /********************
  ** save Functions **
  ********************/
  private boolean saveSourceText(String svName)
  {
    boolean success = false;
    File file = new File(svName);
    try {
          // FileWriter truncates any existing file; createNewFile only makes sure it exists.
          file.createNewFile();
          theFileWriter = new FileWriter(file);
          boolean htmlFile = false;
          // The HTML branch runs only when the target equals htmlFileSpec exactly.
          if (svName.compareTo(htmlFileSpec) == 0)
             {htmlFile = true; }
          if (!htmlFile)
          {
           saveText(taSrcText.getText());
           theFileWriter.flush();
           theFileWriter.close();
           success = true;
           Control.theControl.updateMessage(Editor.mFile+theFileSpec+Editor.mC10);
           // A successful source save resets the title, dropping the changed suffix.
           setTitle(" "+theFileName+"  in "+theFilePath);
          }
          else
          {
           saveTextAsHTML();
           theFileWriter.flush();
           theFileWriter.close();
           success = true;
          }
       }
    catch (Exception ex)
    {System.out.println("IOException occured when saving text");
     // Any exception, including one while writing, makes the save report false.
     success = false;}
    return  success;
  } // saveSourceText


/*************************************
 ** Method for saving one text line **
 *************************************/
  public void writeElement(String line)  throws IOException
  {
    // Appends lineSep, so saved files use the platform line separator.
    String theEntry = line + lineSep;
    int    loc      = theEntry.length();
    theFileWriter.write(theEntry,0,loc);
  }

  public void saveText(String text)  throws IOException
  {  JTextArea printArea = new JTextArea();
     int locStart = -1;
     int locEnd   = -1;
     String extractedLine = "";
     int offset = 32;// highest char value treated as trailing white space
     int trStart = 0;
     int trEnd   = 0;
     String varName = "";
     // The class name is the file name up to its first dot, or the whole name without one.
     String fClass  = theFileName.indexOf('.') > -1 ? theFileName.substring(0,theFileName.indexOf('.')) : theFileName;

    // A separate area supplies line offsets so each line can be cut out with its line feed.
    printArea.setText(text);
    int nPrLines = printArea.getLineCount();

    if (nPrLines >= 1)
    { int ix=0;
      try
      { while (ix < nPrLines)
        {
    /******************************************************
    ** loop over document lines                          **
    ******************************************************/
         locStart = printArea.getLineStartOffset(ix);
         // Each line runs to the start of the next one, so it includes its line feed, which the
         // trimming below removes.
         if (ix+1 >= nPrLines)
         {locEnd   = printArea.getLineEndOffset(ix);}
         else
         { locEnd   = printArea.getLineStartOffset(ix+1);}
         if (locStart < locEnd)
         { printArea.setSelectionStart(locStart);
           printArea.setSelectionEnd(locEnd);
           extractedLine = printArea.getSelectedText();
           // update the change date in an author line of changed text
           if (extractedLine.indexOf("@author") > -1)
           { trEnd = extractedLine.indexOf("last change:");
             // The text after "last change:" is replaced with the current date, dropping the rest
             // of the line.
             if ((trEnd > -1) && textChanged)
             {
                extractedLine = extractedLine.substring(0,trEnd+12)+" "+
                                evaluateActDate()+" ";
             }
           }
           // rewrite checkpoint lines with class name and line number
           if (extractedLine.indexOf(Editor.A_CKPT) > -1)
           { int lineNumber = ix+1;
             if (extractedLine.indexOf(Editor.MARKTXT1) > -1)
             { trStart = extractedLine.indexOf(Editor.MARKTXT1)+Editor.MARKTXT1.length();
               trEnd   = extractedLine.indexOf(Editor.MARKTXT3);
               varName = extractedLine.substring(trStart,trEnd);
               extractedLine = Editor.A_CKPT+" System.out.println("+Editor.DQ+
                               "Checkpoint: "+fClass+" Line="+lineNumber+
                               ". Value of"+Editor.MARKTXT1+varName+
                               Editor.MARKTXT3+Editor.DQ+"+"+varName+");";
             }
             else
             {
               extractedLine = Editor.A_CKPT+" System.out.println("+
                               Editor.DQ+"Checkpoint: "+fClass+" Line="+lineNumber+
                               Editor.DQ+");";
             }
           }
           // cut trailing white space
           int lIdx = extractedLine.length();
           int htmllIdx = 0;
           // Cuts all trailing characters with a code of 32 or less, so spaces, tabs and the line
           // feed go.
           for (int currIdx = lIdx-1; currIdx > -1; currIdx--)
           { if (extractedLine.charAt(currIdx) > offset)
             { htmllIdx    = currIdx+1;
               currIdx = -1;
             }
           }
           extractedLine = extractedLine.substring(0,htmllIdx);
        }
        else { extractedLine = ""; }
        // an empty last line is not written
        if ((++ix == nPrLines) && (extractedLine.length() == 0))
        { continue; }
        writeElement(extractedLine);
        } // while printing lines
       } // try
      catch (Exception ex)
      { System.out.println("Exception ="+ex+" at text line ="+ix+" !");
        ix = nPrLines; }
      }// print only if lines exist
   }


  public void saveTextAsHTML()  throws IOException
  {  String extractedLine = "";
     int offset = 32;// highest char value treated as trailing white space
     // Takes a fresh snapshot and releases it at the end, so the HTML shows the text as it was
     // when export started.
     saveCurrentText();
     int nPrLines = taSaved.getLineCount();
    if (nPrLines >= 1)
    {
      writeElement("<html>");
      writeElement("<body>");
      writeElement("<basefont size=2>");
      writeElement("<h2>"+theFileSpec+"<"+"/"+"h2>");
      writeElement("</basefont>");
      writeElement("<hr>");
      writeElement("<basefont size=2>");
      // The source goes into an xmp block, so characters such as '<' appear as written.
      writeElement("<xmp>");
      int ix=0;
      int locStart = -1;
      int locEnd   = -1;
      try
      { while (ix < nPrLines)
        {
    /*********************************************************
    ** loop over document lines, print out lines formatted  **
    *********************************************************/
         locStart = taSaved.getLineStartOffset(ix);
         if (ix+1 >= nPrLines)
         {locEnd   = taSaved.getLineEndOffset(ix);}
         else
         { locEnd   = taSaved.getLineStartOffset(ix+1);}
         if (locStart < locEnd)
         { taSaved.setSelectionStart(locStart);
           taSaved.setSelectionEnd(locEnd);
           extractedLine = taSaved.getSelectedText();
           int lIdx = extractedLine.length();
           int htmllIdx = 0;
           for (int currIdx = lIdx-1; currIdx > -1; currIdx--)
           { if (extractedLine.charAt(currIdx) > offset)
             { htmllIdx    = currIdx+1;
               currIdx = -1;
             }
           }
           extractedLine = extractedLine.substring(0,htmllIdx);
        }
        else { extractedLine = ""; }
        ix++;
    /***************************************
     ** add line number                    *
    ***************************************/
        String prfx = String.valueOf(ix)+" ";
        while (prfx.length() < 6)
        { prfx = " "+prfx; }
        extractedLine = prfx+extractedLine;
        int limit = 90;
        boolean done = false;
        boolean nextLine = false;
        // A line of 90 or more characters breaks at the last space, comma, dot or '(' within the
        // first 90, or at 90 when none lies after the first position; later parts start with "
        // + ".
        while (!done)
        { if (extractedLine.length() >= limit)
          { String part2 = extractedLine.substring(0,limit);
            int idx      = part2.lastIndexOf(" ");
            int idx1     = part2.lastIndexOf(",");
            int idx2     = part2.lastIndexOf(".");
            int idx3     = part2.lastIndexOf("(");
            if (idx < idx1) idx = idx1;
            if (idx < idx2) idx = idx2;
            if (idx < idx3) idx = idx3;
            if (idx < 1) idx = limit;
            if (nextLine)
            { writeElement("    + "+extractedLine.substring(0,idx));
              extractedLine = extractedLine.substring(idx);
              nextLine = true;
            }
            else
            { writeElement(extractedLine.substring(0,idx));
              extractedLine = extractedLine.substring(idx);
              nextLine = true;
            }
            done = false;
          }
          else
          { if (nextLine)
            { writeElement("    + "+extractedLine); }
            else
            { writeElement(extractedLine);   }
            done = true; nextLine = false;
            extractedLine = "";
          }
        }// print a formatted line
       } // while printing lines
      }//try-end  system exception issued here
      catch (Exception ex)
      { System.out.println("Exception "+ex+" at text line ="+ix+" !");
        ix = nPrLines; }
   /**********************************
    ** write the html back matter  **
   **********************************/
     writeElement("</xmp>");
     writeElement("</baseFont>");
     writeElement("<hr>");
     writeElement("</body>");
     writeElement("</html>");
   }// if no lines selected output nPrLines = 0 nothing happens
    // for saving heap memory
   taSaved = null;
   System.gc();
 }

   /***************************************
   ** Method for creating indentation   **
   ***************************************/
  public void performIndentation(boolean insert, int fline, int lline, String blanks)
  {
    int cpos = 0;
    int locStart = 0;
    int locEnd   = 0;
    /**************************
    ** determine parameters  **
    **************************/
    int aln = 0;
    int bln = 0;

    int blanksLen     = blanks.length();
    int nDocLines     = taSrcText.getLineCount();

    // fline and lline are one-based and are clamped to the first and last lines of the document.
    if (fline > 0)
    {aln = fline;} else {aln = 1;}
    if (lline <= nDocLines)
    {bln = lline;} else {bln = nDocLines;}

    try
    {
        for (int j = aln; j <= bln; j++)
        {
          // Offsets are read anew for each line, so earlier insertions or deletions do not
          // misplace later lines.
          locStart  = taSrcText.getLineStartOffset(j-1);
          locEnd    = taSrcText.getLineEndOffset(j-1);
          if (insert)
          { taSrcText.insert(blanks,locStart); }
          else
          {
            // Removes blanks only when the line starts with exactly that text and is longer than
            // it, so shorter or differently indented lines stay as they are.
            cpos = locStart+blanksLen;
            if (cpos < locEnd)
            { taSrcText.setSelectionStart(locStart);
              taSrcText.setSelectionEnd(cpos);
              String currText = taSrcText.getSelectedText();
              if (currText.compareTo(blanks) == 0)
              { taSrcText.replaceSelection("");   }
            }
          }
        } // for
      }// try
      catch (Exception badlex)
      {System.out.println("BadLocationException when indenting lines");}
      // Scrolls so the first line of the range is at the top.
      adjustLineNumbers(aln);
  } // performIndentation


}
