package com.elvito.ide;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * The source text pane of an Editor. Besides the text it keeps the highlight marks for comments,
 * string literals and keywords (kinds 1, 2 and 3), for find results and for a selected range, and
 * it moves text between the selection and the system clipboard.
 */
public class EditorTextArea extends JTextArea implements DocumentListener, ActionListener {

  // the highlight kinds, as Editor passes them to setHighlightsOn and setHighlightsOff
  public static final int HL_COMMENT = 1;
  public static final int HL_STRING  = 2;
  public static final int HL_KEYWORD = 3;

  private static final HashSet KEYWORDS = new HashSet(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
    "native", "new", "package", "private", "protected", "public", "return", "short", "static",
    "strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try",
    "void", "volatile", "while" }));

  private static final String TXTBLK = "\"\"\"";

  private static Color  hlString  = new Color(200, 240, 200);
  private static Color  hlKeyword = new Color(255, 235, 150);
  private static Color  hlFind    = new Color(255, 190, 120);

  // index 1..3 is the highlight kind
  private DefaultHighlighter.DefaultHighlightPainter[] kindPainter =
    { null,
      new DefaultHighlighter.DefaultHighlightPainter(Control.colorLIGHTGREY),
      new DefaultHighlighter.DefaultHighlightPainter(hlString),
      new DefaultHighlighter.DefaultHighlightPainter(hlKeyword) };
  private DefaultHighlighter.DefaultHighlightPainter findPainter =
         new DefaultHighlighter.DefaultHighlightPainter(hlFind);
  private DefaultHighlighter.DefaultHighlightPainter selPainter =
         new DefaultHighlighter.DefaultHighlightPainter(Control.colorLIGHTBLUE);

  /**
   * Index 0 is not used, as in kindPainter. The kind passed to setHighlightsOn and
   * setHighlightsOff must be 1, 2 or 3.
   */
  private boolean[] kindOn   = new boolean[4];
  private Vector[]  kindTags = { null, new Vector(), new Vector(), new Vector() };
  private Vector    findTags = new Vector();
  private Object    selTag   = null;

  /**
   * Edits restart this timer; when typing pauses it runs, and the kinds that are on are painted
   * anew over the changed text.
   */
  private Timer     rescanTimer = new Timer(300, this);

  private Editor    theEditor;

  public EditorTextArea(String text, Editor editor)
  {
    super(text);
    theEditor = editor;
    // The timer must fire once per pause, not every 300 ms.
    rescanTimer.setRepeats(false);
    getDocument().addDocumentListener(this);
  }

 /*****************************************************
  *   comment, string and keyword highlights          *
  *****************************************************/
  public void setHighlightsOn(int kind)
  {
    kindOn[kind] = true;
    paintKinds();
  }

  public void setHighlightsOff(int kind)
  {
    kindOn[kind] = false;
    // Only this kind's tags go; the other kinds and the find and selection marks stay.
    removeTags(kindTags[kind]);
  }

  public void insertUpdate(DocumentEvent e)
  { textChanged(); }

  public void removeUpdate(DocumentEvent e)
  { textChanged(); }

  /**
   * Attribute changes leave the text as it is, so nothing needs to be rescanned.
   */
  public void changedUpdate(DocumentEvent e)
  { }

  private void textChanged()
  {
    // Each edit pushes the 300 ms delay out again, so steady typing gives one paint after the
    // pause. Nothing is scheduled while every kind is off.
    if (kindOn[HL_COMMENT] || kindOn[HL_STRING] || kindOn[HL_KEYWORD])
    { rescanTimer.restart(); }
  }

  /**
   * Runs when the rescan timer expires.
   */
  public void actionPerformed(ActionEvent e)
  { paintKinds(); }

  /**
   * Paints every kind that is on over the whole text, then puts the find and selection marks on
   * top again so that they stay visible.
   */
  private void paintKinds()
  {
    // A direct call from setHighlightsOn cancels a pending timer run that would repeat the same
    // work.
    rescanTimer.stop();
    Highlighter hl = getHighlighter();
    // Only kinds that are on have tags here, because setHighlightsOff has already emptied the tags
    // of its kind.
    for (int k = HL_COMMENT; k <= HL_KEYWORD; k++)
    { if (kindOn[k]) removeTags(kindTags[k]); }
    Vector segs = scanSegments(getText());
    for (int i = 0; i < segs.size(); i++)
    { int[] seg = (int[]) segs.elementAt(i);
      if (kindOn[seg[0]])
      { try { kindTags[seg[0]].addElement(hl.addHighlight(seg[1], seg[2], kindPainter[seg[0]])); }
        catch (BadLocationException ex) { }
      }
    }
    for (int i = 0; i < findTags.size(); i++)
    { findTags.setElementAt(raise(findTags.elementAt(i), findPainter), i); }
    if (selTag != null)
    { selTag = raise(selTag, selPainter); }
  }

  /**
   * Splits Java source into its comment, string literal and keyword segments, in text order. Each
   * element is {kind, start, end}. A string literal ends at its closing quote or at the end of its
   * line, a text block at its closing triple quote; character literals are skipped but not marked.
   */
  static Vector scanSegments(String text)
  {
    Vector segs = new Vector();
    int n = text.length();
    int i = 0;
    while (i < n)
    { char c = text.charAt(i);
      // At the last character a space stands for the next one, so a final '/' opens no comment.
      char d = (i+1 < n) ? text.charAt(i+1) : ' ';
      int end;
      if ((c == '/') && (d == '/'))
      { end = text.indexOf(Editor.linFeed, i);
        if (end < 0) end = n;
        segs.addElement(new int[] {HL_COMMENT, i, end});
      }
      else if ((c == '/') && (d == '*'))
      { end = text.indexOf("*/", i+2);
        end = (end < 0) ? n : end+2;
        segs.addElement(new int[] {HL_COMMENT, i, end});
      }
      else if (text.startsWith(TXTBLK, i))
      { end = i+3;
        while ((end < n) && !text.startsWith(TXTBLK, end))
        { end = (text.charAt(end) == '\\') ? end+2 : end+1; }
        // The closing triple quote is included. An unclosed block runs to the end of the text:
        // with n = 10 and end = 11, the segment ends at 10.
        end = Math.min(end+3, n);
        segs.addElement(new int[] {HL_STRING, i, end});
      }
      else if ((c == '"') || (c == '\''))
      { end = i+1;
        // A literal stops at its line end, so an unclosed quote marks only the rest of its line,
        // without the line feed.
        while ((end < n) && (text.charAt(end) != c) && (text.charAt(end) != '\n'))
        { end = ((text.charAt(end) == '\\') && (end+1 < n) && (text.charAt(end+1) != '\n')) ? end+2 : end+1; }
        if ((end < n) && (text.charAt(end) == c)) end++;
        // Character literals are still consumed, so a double quote inside one, as in '"', does not
        // open a string.
        if (c == '"') segs.addElement(new int[] {HL_STRING, i, end});
      }
      else if (Character.isJavaIdentifierPart(c))
      { // a whole word, or a number, is taken at once so a keyword is found only as a word
        end = i+1;
        while ((end < n) && Character.isJavaIdentifierPart(text.charAt(end))) end++;
        // Digit runs are consumed as one word but never looked up, because a keyword must begin
        // with an identifier start.
        if (Character.isJavaIdentifierStart(c) && KEYWORDS.contains(text.substring(i, end)))
        { segs.addElement(new int[] {HL_KEYWORD, i, end}); }
      }
      else
      { end = i+1; }
      i = end;
    }
    return segs;
  }

 /*****************************************************
  *   find and selection marks                        *
  *****************************************************/
  public void handleHighlightFind(int start, int end)
  {
    try
    { findTags.addElement(getHighlighter().addHighlight(start, end, findPainter));
      Rectangle r = modelToView2D(start).getBounds();
      // The rectangle is the union of the start and end positions, so the scroll shows the whole
      // finding.
      r.add(modelToView2D(end).getBounds());
      scrollRectToVisible(r);
    }
    catch (BadLocationException ex) { }
  }

  public void removeFindHighlights()
  { removeTags(findTags); }

  /**
   * Marks the range from start to end; a new mark replaces the one before.
   */
  public void handleHighlightSelection(int start, int end)
  {
    // Removing the earlier mark first keeps at most one selection mark in selTag.
    removeBraceHighlight();
    try { selTag = getHighlighter().addHighlight(start, end, selPainter); }
    catch (BadLocationException ex) { selTag = null; }
  }

  public void removeBraceHighlight()
  {
    if (selTag != null)
    { getHighlighter().removeHighlight(selTag);
      selTag = null;
    }
  }

  private void removeTags(Vector tags)
  {
    Highlighter hl = getHighlighter();
    // The same Vector objects are reused after they are emptied, so they are cleared in place.
    while (!tags.isEmpty())
    { hl.removeHighlight(tags.remove(0)); }
  }

  /**
   * Adds the highlight again at its present offsets, so it is painted over those added before.
   */
  private Object raise(Object tag, Highlighter.HighlightPainter painter)
  {
    // The tag's offsets have followed the edits made since it was added, so the new mark covers
    // the same text.
    Highlighter.Highlight h = (Highlighter.Highlight) tag;
    getHighlighter().removeHighlight(tag);
    // On a bad location the mark is gone and null is returned.
    try { return getHighlighter().addHighlight(h.getStartOffset(), h.getEndOffset(), painter); }
    catch (BadLocationException ex) { return null; }
  }

 /*****************************************************
  *   view, focus and length                          *
  *****************************************************/
  /**
   * Returns the zero-based number of the first line shown in the viewport.
   */
  public int getFirstLineOnPage()
  {
    Rectangle vis = getVisibleRect();
    int line = 0;
    try { line = getLineOfOffset(viewToModel2D(new Point(vis.x, vis.y))); }
    catch (BadLocationException ex) { line = 0; }
    return line;
  }

  public void requestInputFocus()
  { requestFocusInWindow(); }

  public int getTextLength()
  { return getDocument().getLength(); }

 /*****************************************************
  *   clipboard                                       *
  *****************************************************/
  public void handleCopy()
  {
    String sel = getSelectedText();
    if (sel != null)
    { toClipboard(sel); }
  }

  public void handleCut()
  {
    String sel = getSelectedText();
    if (sel != null)
    { toClipboard(sel);
      replaceSelection("");
    }
  }

  public void handlePaste()
  {
    String clip = Control.theControl.getClipboardContent();
    // An empty clipboard leaves the selection untouched.
    if (clip.length() > 0)
    { replaceSelection(clip); }
  }

  private void toClipboard(String text)
  {
    Control.transferString = new StringSelection(text);
    // The StringSelection acts as both the contents and their clipboard owner.
    Control.systemClipboard.setContents(Control.transferString, Control.transferString);
    Control.theControl.setClipboardContent();
  }

  /**
   * Puts every distinct string literal outside comments on the clipboard, one a line as written
   * in the source, and shows them in the clipboard viewer, ready to be pasted elsewhere.
   */
  public void extractStringLiterals()
  {
    String text = getText();
    Vector segs = scanSegments(text);
    Vector lits = new Vector();
    StringBuffer list = new StringBuffer(0);
    for (int i = 0; i < segs.size(); i++)
    { int[] seg = (int[]) segs.elementAt(i);
      String lit = text.substring(seg[1], seg[2]);
      // String segments are only made outside comments, so literals in comments never appear here.
      // Duplicates are compared by their source text with quotes, and the list keeps the order of
      // first appearance.
      if ((seg[0] == HL_STRING) && !lits.contains(lit))
      { lits.addElement(lit);
        list.append(lit + Editor.linFeed);
      }
    }
    // With no literals the clipboard is set to an empty string.
    toClipboard(list.toString());
    Control.theControl.handleShowClipboardContent();
    Control.theControl.updateMessage(Editor.mFile + theEditor.theFileName + ":" + Editor.mExLt
                                     + " = " + lits.size());
  }
}
