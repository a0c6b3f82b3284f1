/*
 * Shows a compile run's error text and its program output in a non-modal Swing dialog owned by the
 * IDE's Control frame, and lets the user switch between the two, clear them, print them to a file
 * or jump to a source line. The constructor copies both buffers, places the dialog from a
 * displacement index held by the IDEActions owner, and builds the GridBag layout. fillMessageArea
 * then sets the class name and shows the output followed by the errors, so the errors are what the
 * user sees first. messageIndicator (1 for errors, 2 for output) is shared by the display,
 * goto-error parsing and print methods. Both closing paths call the owner's resetActCMDialog and
 * resetActThread before disposing.
 */
package com.elvito.ide;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

public class CompMsgDialog extends JDialog implements WindowListener, ComponentListener,
	ActionListener, MouseListener {

	public static String theCopyright = "© Alex Sample, 2000";

	/**
	 * Applied with setSize after pack() in the constructor, so the dialog opens at 600x300
	 * whatever the preferred sizes are; its width also right-aligns the first position.
	 */
	private static Dimension dialogDimension = new Dimension(600, 300);

	// Language-dependent labels
	public static String lcnm = "";
	/**
	 * emsg and omsg title the text area for errors and for output; the bl* strings are button
	 * texts and also the action commands that actionPerformed compares against, since a JButton's
	 * default action command is its text.
	 */
	public static String emsg = "";
	public static String omsg = "";
	public static String blc = "";
	public static String ble = "";
	public static String blm = "";
	public static String bledt = "";
	public static String blger = "";
	public static String blprt = "";

	private Font textFont;
	private Color editFalse;
	/**
	 * Snapshots taken with toString in the constructor, so later appends to the caller's
	 * StringBuffers are not seen here.
	 */
	private String errorMessages;
	private String outputMessages;
	/**
	 * Starts at 2 (output) and is switched by handleOutMsgDisplay and handleErrMsgDisplay.
	 */
	private int messageIndicator = 2;

	// Text fields
	private JTextArea taMessages;
	private JTextField tfClassName;
	private JScrollPane msgArea;

	// Dependency data
	private Image windowIcon = Control.getIcon();
	/**
	 * The constructor casts the frame to Control, so passing any other Frame raises
	 * ClassCastException.
	 */
	private Control compOwner;

	// Buttons
	private JPanel buttonContainer;
	private JButton clearButton;
	private JButton errorButton;
	private JButton messageButton;
	private JButton editButton;
	private JButton printButton;

	// Labels
	private JLabel lblClassName;
	private JLabel lblMessages;

	// Border
	private Border buttonBorderRaised = Control.buttonBorderRaised;
	private Border buttonBorderLowered = Control.buttonBorderLowered;

	// Actual Button
	private JButton aButton;

	// Layout registration and Constraints arrangements
	private GridBagLayout gb = new GridBagLayout();
	private GridBagConstraints gbc;
	private Insets borders = new Insets(3, 5, 3, 5);
	/**
	 * ownerLoc and windDispX/Y hold the dialog's offset from its owner, and adjustLocation
	 * reapplies that offset; moveCtl is cleared by adjustLocation while it repositions the dialog.
	 */
	private Point ownerLoc;
	private Point windowLoc;
	private int windDispX;
	private int windDispY;
	private boolean moveCtl = true;

	// To identify parent and associated parent class
	private String errMessages;
	private String className;
	private IDEActions parentClass;

	/**
	 * Holds the owner's actErrDisp index, split into tens (xFact) and units (yFact); displace is
	 * then reused as the units digit.
	 */
	private int displace;
	private int xDisp;
	private int yDisp;
	private int xFact;
	private int yFact;

	/**
	 * Both buffers and ideOwner must be non-null, because they are dereferenced before anything
	 * else is set up.
	 */
	public CompMsgDialog(Frame theFrame, String winTitle, IDEActions ideOwner, StringBuffer errBuffer, StringBuffer messages) {

		// Passing false makes the dialog non-modal, so the IDE stays usable while messages are
		// shown.
		super(theFrame, "Jade -IDE " + winTitle, false);

		addWindowListener(this);
		addComponentListener(this);
		addMouseListener(this);

		errorMessages = errBuffer.toString();
		outputMessages = messages.toString();
		parentClass = ideOwner;
		className = "";

		// Initiate the dialog by fetching the owner class as Control
		compOwner = (Control) theFrame;
		ownerLoc = theFrame.getLocation();
		displace = parentClass.actErrDisp;
		textFont = Control.uniSpacedFont;
		// Must run before any label or button is created, because those components take the static
		// label strings at construction.
		LangConst.setCompMsgDialogLang(Control.lc);

		// Offset the location by the displacement index
		xFact = displace / 10;
		yFact = displace % 10;
		displace = yFact;

		xDisp = 30 * xFact;
		yDisp = 10 + 30 * yFact;
		windDispX = xDisp + 15 * displace;
		windDispY = yDisp + 15 * displace;

		windowLoc = new Point(compOwner.windowWidth - (dialogDimension.width + windDispX),
			5 + windDispY);
		// Set system specific dialog
		setFont(Control.swingDialogFont);
		setForeground(Control.colorDARKBLUE);
		setBackground(Control.colorLIGHTGREY);
		getContentPane().setLayout(gb);

		// Text fields, Labels, and Messages sections.

		lblClassName = new JLabel(lcnm);
		lblClassName.setForeground(Control.colorDARKBLUE);
		lblMessages = new JLabel(omsg);
		lblMessages.setForeground(Control.colorDARKBLUE);
		// The dialog font is set on the labels only when the OS name starts with "W".
		if (Control.osName.startsWith("W")) {
			lblClassName.setFont(Control.swingDialogFont);
			lblMessages.setFont(Control.swingDialogFont);
		}

		tfClassName = new JTextField(50);
		tfClassName.setEditable(false);
		tfClassName.setFont(Control.textFont);
		tfClassName.setForeground(Control.colorBLACK);
		tfClassName.setBorder(Control.fieldBorder);
		// The non-editable field's background is captured so the read-only text area can use the
		// same shade.
		editFalse = tfClassName.getBackground();

		taMessages = new JTextArea(errMessages);
		taMessages.setFont(textFont);
		taMessages.setForeground(Control.colorBLACK);
		taMessages.setBackground(editFalse);
		taMessages.setEditable(false);
		taMessages.addMouseListener(this);
		msgArea = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		msgArea.setViewportView(taMessages);
		// The scroll pane takes the text area's initial preferred size; setSize later overrides
		// the overall window size anyway.
		msgArea.setPreferredSize(taMessages.getPreferredSize());

		// Button and interactive controls section.

		editButton = new JButton(bledt);
		editButton.setFont(Control.swingButtonFont);
		editButton.setForeground(Control.colorWHITE);
		editButton.setBackground(Control.colorDARKGREY);
		editButton.setBorder(Control.buttonBorderRaised);
		editButton.addMouseListener(this);
		editButton.addActionListener(this);

		clearButton = new JButton(blc);
		clearButton.setFont(Control.swingButtonFont);
		clearButton.setForeground(Control.colorWHITE);
		clearButton.setBackground(Control.colorDARKGREY);
		clearButton.setBorder(Control.buttonBorderRaised);
		clearButton.addMouseListener(this);
		clearButton.addActionListener(this);

		errorButton = new JButton(ble);
		errorButton.setFont(Control.swingButtonFont);
		errorButton.setForeground(Control.colorWHITE);
		errorButton.setBackground(Control.colorDARKGREY);
		errorButton.setBorder(Control.buttonBorderRaised);
		errorButton.addMouseListener(this);
		errorButton.addActionListener(this);

		messageButton = new JButton(blm);
		messageButton.setFont(Control.swingButtonFont);
		messageButton.setForeground(Control.colorWHITE);
		messageButton.setBackground(Control.colorDARKGREY);
		messageButton.setBorder(Control.buttonBorderRaised);
		messageButton.addMouseListener(this);
		messageButton.addActionListener(this);

		printButton = new JButton(blprt);
		printButton.setFont(Control.swingButtonFont);
		printButton.setEnabled(true);
		printButton.setForeground(Control.colorWHITE);
		printButton.setBackground(Control.colorDARKGREY);
		printButton.setBorder(Control.buttonBorderRaised);
		printButton.addMouseListener(this);
		printButton.addActionListener(this);

		buttonContainer = new JPanel();
		buttonContainer.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonContainer.add(printButton);
		buttonContainer.add(editButton);
		buttonContainer.add(messageButton);
		buttonContainer.add(errorButton);
		buttonContainer.add(clearButton);
		buttonContainer.validate();

		// ----- All parts to screen

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.33;
		getContentPane().add(lblClassName, gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridwidth = 2;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfClassName, gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(lblMessages, gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 9;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 20.0;
		getContentPane().add(msgArea, gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 13;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(buttonContainer, gbc);

		pack();
		// className is still empty here; the field is filled later by fillMessageArea.
		tfClassName.setText(className);
		setResizable(true);
		setSize(dialogDimension);
		setLocation(windowLoc);
	}

	// ------------------------
	// mouse Events
	public void mouseClicked(MouseEvent e) {
		// The cast below throws for the dialog itself, which is also registered, and the exception
		// is swallowed, so only clicks inside the text area reach handleGotoError.
		Component comp = e.getComponent();
		JTextArea errorArea;

		try {
			// Only clicks in the message area lead to the error location
			errorArea = (JTextArea) comp;
			e.consume();
			handleGotoError();
		}
		catch (Exception ex) {
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * Non-button sources fail the cast silently; for buttons, exit, press and release all restore
	 * the raised border.
	 */
	public void mouseExited(MouseEvent e) {
		try {
			aButton = (JButton) e.getComponent();
			aButton.setBorder(buttonBorderRaised);
		}
		catch (Exception ex) {
		}
	}

	public void mousePressed(MouseEvent e) {
		try {
			aButton = (JButton) e.getComponent();
			aButton.setBorder(buttonBorderRaised);
		}
		catch (Exception ex) {
		}
	}

	public void mouseReleased(MouseEvent e) {
		try {
			aButton = (JButton) e.getComponent();
			aButton.setBorder(buttonBorderRaised);
		}
		catch (Exception ex) {
		}
	}

	// ------------------------
	// Windows Events
	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		// The listener is registered only on this dialog, and the identity check keeps any other
		// window's event from closing it.
		if (e.getWindow().equals(this)) {
			parentClass.resetActCMDialog();
			parentClass.resetActThread();
			dispose();
		}
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	// ------------------------
	// Component Events
	public void componentHidden(ComponentEvent e) {
	}

	/**
	 * Records the offset from the last known owner location. Example: dialog at (500,200) and
	 * owner at (480,170) gives (20,30), which is clamped to (45,55).
	 */
	public void componentMoved(ComponentEvent e) {
		if (moveCtl) {
			Point pLoc = getLocation();

			windDispX = pLoc.x - ownerLoc.x;
			windDispY = pLoc.y - ownerLoc.y;

			// Reset to avoid confict with title bar and menu bar.
			if (windDispX < 45) {
				windDispX = 45;
			}
			if (windDispY < 55) {
				windDispY = 55;
			}
		}
	}

	public void componentResized(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
	}

	// ------------------------
	// Editor Methods
	// Sets dialog to claim owner's location

	public void adjustLocation(Window pview) {

		// getLocationOnScreen throws if pview is not showing, in which case moveCtl stays false.
		moveCtl = false;
		ownerLoc = pview.getLocationOnScreen();
		setLocation(new Point(ownerLoc.x + windDispX, ownerLoc.y + windDispY));
		moveCtl = true;
	}

	// Closing dialog
	public void closeDialog() {
		// Same teardown as windowClosing, for callers that close the dialog from code.
		parentClass.resetActCMDialog();
		parentClass.resetActThread();
		dispose();
	}

	// Clearing and filling message area
	public void fillMessageArea(String className) {
		// Error messages transferred
		outputMessages = outputMessages.trim();
		errorMessages = errorMessages.trim();

		this.className = className;
		tfClassName.setText(this.className);
		// Messages accomodated in Message pane.
		handleOutMsgDisplay();
		handleErrMsgDisplay();
	}

	// ------------------------
	// Action Events
	public void actionPerformed(ActionEvent ae) {

		// The checks are independent ifs, so a command that matches several labels runs each
		// matching branch in turn.
		int handled = 0;
		String command = ae.getActionCommand();

		// Invoke Edit on Class
		if (command.equals(bledt)) {
			handled = 1;
			handleEditInvocation(tfClassName.getText() + ".java");
		}
		// Print output/error messages to file
		if (command.equals(blprt)) {
			handled = 1;
			handlePrintInvocation();
		}
		// Clears text
		if (command.equals(blc)) {
			handled = 1;
			taMessages.setText("");
		}
		// Discloses error messages
		if (command.equals(ble)) {
			handled = 1;
			handleErrMsgDisplay();
		}
		// Discloses other messages
		if (command.equals(blm)) {
			handled = 1;
			handleOutMsgDisplay();
		}
	}

	// ----- Button Event Implementation

	// Invokes Editing window
	public void handleEditInvocation(String className) {
		// Check for presence of Editor. If not open one
		Editor anEdit;
		// A null result means no editor has this file open; one is then opened through the IDE's
		// "JadeEdit" action. The check and the open both read the class field rather than the
		// className parameter.
		anEdit = Editor.testIfOpen(tfClassName.getText() + ".java");
		if (anEdit == null) {
			Control.theIDEActions.actionPerformed("JadeEdit", tfClassName.getText() + ".java");
		} else {
			anEdit.toFront();
		}

	}

	// Invokes Editing window at the referenced line
	public void handleGotoError() {
		int msgIndicator = 0;

		int javapos = 0;
		int errlpos = 0;
		int errljpos = 0;
		int linepos = 0;
		int ltpos = 0;
		int tempLength = 0;
		int tempLPos = 0;
		int tempRPos = 0;
		int tempLPos1 = 0;
		int quotePos = 0;
		String fileLine = "";
		String jName = "";
		String lRef = "";
		String eoln = "";
		int lineNumber = 0;
		int fLength = 0;

		char fileSepChar = Control.fileSep.charAt(0);
		boolean labelFind;

		// Collect the exact location of Mouse Click, and copy location as
		// required.
		try {
			// The click has already moved the caret, so the search starts on the clicked line and
			// moves downward.
			int offset = taMessages.getCaretPosition();
			int lineIndex = 0;
			lineIndex = taMessages.getLineOfOffset(offset);
			linepos = 0;
			fLength = taMessages.getLineCount();
			labelFind = false;
			boolean bufEnd = false;
			// Each line is selected and read in turn until one contains ".java:". Any exception,
			// such as a null selection on an empty line, ends with labelFind false and nothing is
			// opened. The last line checked stays selected.
			while (!labelFind && !bufEnd) {

				int bgOffset = taMessages.getLineStartOffset(lineIndex);
				int enOffset = taMessages.getLineEndOffset(lineIndex);
				taMessages.setSelectionStart(bgOffset);
				taMessages.setSelectionEnd(enOffset);
				fileLine = taMessages.getSelectedText();
				// Find required linepos for .java file
				// and set out fileLine
				javapos = fileLine.indexOf(".java:");
				if (javapos < 0) {
					lineIndex++;
					if (lineIndex >= fLength) {
						bufEnd = true;
					}
					labelFind = false;
				} else {
					labelFind = true;
				}
			}
		}
		catch (Exception e1) {
			labelFind = false;
		}
		if (labelFind) {
			// File name from "at" instruction
			errljpos = fileLine.indexOf("at " + Control.pack);
			// Requires errljpos > 0, so a line that starts with "at " at column 0 is read with the
			// plain-text rule instead.
			if (errljpos > 0) {
				errlpos = fileLine.indexOf(".", (errljpos + 4 + Control.pack.length()));
				jName = fileLine.substring((errljpos + 3), errlpos).trim();
				jName = jName.replace('.', fileSepChar);
				jName = Control.path + jName + ".java";
			} else {
				// File name from text
				jName = fileLine.substring(0, javapos) + ".java";
				jName = jName.trim();
			}
			// Construct check file object
			File checkFile = new File(jName);
			// A SecurityException is treated the same as a missing file, and nothing is opened.
			boolean fileExists;
			try {
				fileExists = checkFile.exists();
			}
			catch (SecurityException e) {
				fileExists = false;
			}
			if (fileExists) {
				// Find the location of the file reference
				linepos = fileLine.indexOf(":", javapos);

				// Find
				// i)If Error message reference (Mode = 1)
				// ii)If other message kind (Mode = 2)
				if (messageIndicator == 1) {
					tempRPos = fileLine.indexOf(":", (linepos + 1));
					if (tempRPos < 0) {
						tempRPos = fileLine.indexOf(")", (linepos + 1));
					}
				} else {
					tempRPos = fileLine.indexOf(" ", (linepos + 1));
					if (tempRPos < 0) {
						tempRPos = fileLine.indexOf(")", (linepos + 1));
					}
				}
				// At least one character must lie between the colon and the terminator; otherwise
				// the click is ignored.
				if (tempRPos > (linepos + 1)) {
					// Problem line found
					lRef = fileLine.substring((linepos + 1), tempRPos);
					try {
						lineNumber = Integer.parseInt(lRef);
					}
					catch (NumberFormatException e) {
						lineNumber = 0;
					}
					boolean fileFound = false;
					Editor anEdit;
					// Get Editor file for selected line label
					anEdit = Editor.testIfOpen(jName);
					// When no editor is open, one is constructed and assigned, so the next pass
					// takes the else branch, which raises it and highlights the line.
					while (!fileFound) {
						if (anEdit == null) {
							anEdit = new Editor(jName, lineNumber);
							System.gc();
						} else {
							fileFound = true;
							anEdit.toFront();
							anEdit.adjustLineNumbers(lineNumber);
							anEdit.highlightLine(lineNumber);
						}
					}
				} else {
					// No valid problem indication identified
					// Do nothing
				}
			} else {
				// File name not found
				// Do nothing
			}
		}
	}

	// Display of Other messages

	public void handleOutMsgDisplay() {
		lblMessages.setText(omsg);
		taMessages.setText(outputMessages);
		// Error and output modes also decide how handleGotoError parses line numbers and which
		// text handlePrintInvocation writes.
		messageIndicator = 2;
	}

	// Display of error messages
	public void handleErrMsgDisplay() {
		lblMessages.setText(emsg);
		taMessages.setText(errorMessages);
		messageIndicator = 1;
	}

	// Print out the messages

	public void handlePrintInvocation() {
		// Print out data to file
		char fileSepChar = Control.fileSep.charAt(0);
		String fileName = "";

		// Only indicator 1 writes errorMessages and only 2 writes outputMessages; any other value
		// gives an empty stdOut.txt.
		if (messageIndicator < 2) {
			fileName = "stdErr.txt";
		} else {
			fileName = "stdOut.txt";
		}
		// Example: path "/work/" and pack "app.ui" give "/work/app/ui", and the separator is added
		// only when missing, giving "/work/app/ui/stdOut.txt".
		String msgFileName = Control.path + Control.pack.replace('.', fileSepChar);
		msgFileName = msgFileName.trim();
		if (msgFileName.endsWith(Control.fileSep.trim())) {
			msgFileName = msgFileName + fileName;
		} else {
			msgFileName = msgFileName + fileSepChar + fileName;
		}
		File msgFile = new File(msgFileName);

		try {
			// createNewFile does nothing if the file exists, and FileWriter then truncates it;
			// deleteOnExit removes the file when the JVM ends.
			msgFile.createNewFile();
			msgFile.deleteOnExit();
			FileWriter outPrint = new FileWriter(msgFile);

			if (messageIndicator == 1) {
				outPrint.write(errorMessages);
			}
			if (messageIndicator == 2) {
				outPrint.write(outputMessages);
			}
			outPrint.close();
			// The editor is started with the bare file name, not the full path built above.
			Control.theControl.startJadeEditor(fileName);
		}
		catch (IOException e) {
			// An I/O failure is reported only on standard output, and no editor is opened.
			System.out
				.println("IOException occured when generating message file. IOException=" + e);
		}
	}
}
