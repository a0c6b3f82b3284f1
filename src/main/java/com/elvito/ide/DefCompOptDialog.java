/*
 * Non-modal Swing dialog that edits a javac option string for its DefineProjectDialog owner. The
 * constructor builds checkboxes for -g, -nowarn, -O, -verbose and -deprecation and text fields for
 * the output directory and source path. When the owner passes a non-empty option string,
 * initializeFields parses it back into those controls. actionPerformed routes the buttons by
 * action command, which for most of them is the localized label text. handleApplyButton rebuilds
 * the string from the controls in a fixed order and hands it to the owner through
 * setCompParmValue, while the Browse buttons fill the path fields from a JFileChooser.
 */
package com.elvito.ide;

import java.awt.Dialog;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/*
Compiler options window. Builds the javac parameter string for the owning
DefineProjectDialog.
*/

public class DefCompOptDialog
	extends JDialog
	implements WindowListener, ActionListener, MouseListener, FocusListener,
		ItemListener, ComponentListener
{

	/**
	 * Final window size, applied after pack() so it overrides the size pack computed.
	 */
	private static Dimension dialogDimension = new Dimension(470, 320);
	private static String theCopyright = "\u00a9 Sam Sample, 2001";

	// Language dependent texts, set by LangConst
	public static String c00;
	public static String c01;
	public static String c02;
	public static String c03;
	public static String c04;
	public static String c05;
	public static String c06;
	public static String c07;
	public static String c08;
	public static String c09;
	public static String c10;
	public static String c11;
	/**
	 * Besides labelling the Quit button, this text is its action command, because that button gets
	 * no explicit command; c13, c14, c17 and c18 play the same role for Clear, Apply, and the two
	 * help buttons.
	 */
	public static String c12;
	public static String c13;
	public static String c14;
	public static String c15;
	public static String c16;
	public static String c17;
	public static String c18;


	/**
	 * Read-only status line shown in red; actionPerformed resets it on every button action.
	 */
	private JTextField tfMessages = new JTextField(72);

	private JLabel      lCb0;
	private JLabel      lCb1;
	/**
	 * Empty labels that fill the left column in rows 2 to 5, so those checkboxes line up in column
	 * 1 under the first one.
	 */
	private JLabel      lCb2 = new JLabel("");
	private JLabel      lCb3 = new JLabel("");
	private JLabel      lCb4 = new JLabel("");
	private JLabel      lCb5 = new JLabel("");


	private JCheckBox   cbgenerate_debugging_tables;
	private JCheckBox   cbdo_not_present_warnings;
	private JCheckBox   cboptimize_compiled_code;
	private JCheckBox   cbshow_all_messages;
	private JCheckBox   cbdeprecation_warnings;
	private JLabel      Output_Directory;
	/**
	 * Holds the value that follows -d in the built option string.
	 */
	private JTextField  tfoutpDir = new JTextField(28);
	private JLabel      sourcepath;
	/**
	 * Holds the -sourcepath value; the Browse button appends entries to it, each ending in
	 * Control.pathSep.
	 */
	private JTextField  tfSrcPath = new JTextField(28);
	

	/**
	 * Unlike the other buttons, the two Browse buttons get fixed action commands, so their
	 * dispatch does not depend on the language texts.
	 */
	private JButton     BrowseOD;
	private JButton     BrowseSP;
	private JButton     Quit;
	private JButton     Clear;
	private JButton     Apply;
	private JButton     btWHelp;
	private JButton     btPHelp;

	// Buttons
	private JPanel theButtons;
	/**
	 * One row of five cells with a 3-pixel horizontal gap, so the five bottom buttons get equal
	 * widths.
	 */
	private GridLayout gL = new GridLayout(1, 5, 3, 0);

	private Border      buttonBorderRaised = Control.buttonBorderRaised;
	private Border      buttonBorderLowered = Control.buttonBorderLowered;
	/**
	 * Scratch reference reused by the mouse handlers for the button under the pointer.
	 */
	private JButton     aButton;


	private GridBagLayout gb = new GridBagLayout();
	private GridBagConstraints gbc;

	private Insets borders = new Insets(3, 5, 3, 5);
	private Insets noborders = new Insets(3, 0, 3, 0);

	private Point ownerLoc;
	/**
	 * Initial dialog position, offset 45 pixels right and 55 down from the owner's screen
	 * position.
	 */
	private Point windowLoc;

	/**
	 * Receives the finished option string and supplies the Java library path for the parameter
	 * help page.
	 */
	private DefineProjectDialog winOwner;

	/**
	 * Only ever holds an empty string, so copying it to tfMessages clears the status line.
	 */
	private StringBuffer msgTxt;

	/**
	 * Option string passed in by the owner; it is read once by initializeFields and is not changed
	 * by Apply.
	 */
	private String provParm;

		// -------------------------
		// Constructor
		public DefCompOptDialog(Dialog theParent, String strTitle, String parm)
		{
			// The false argument makes the dialog non-modal, so the owner stays usable while it is
			// open.
			super(theParent, strTitle, false);

			addWindowListener(this);
			addFocusListener(this);
			addComponentListener(this);

			// The cast throws ClassCastException unless the parent really is a
			// DefineProjectDialog.
			winOwner = (DefineProjectDialog)theParent;
			// getLocationOnScreen throws IllegalComponentStateException if the owner is not
			// showing, so this dialog can only be built from a visible owner.
			ownerLoc = theParent.getLocationOnScreen();
			windowLoc = new Point((ownerLoc.x + 45), (ownerLoc.y + 55));

			setFont(Control.swingDialogFont);
			setForeground(Control.colorDARKBLUE);
			setBackground(Control.colorLIGHTGREY);

			provParm = parm;

			// Language pack
			LangConst.setDefCompOptDialogLang(Control.lc);


			// Relies on the LangConst call above having filled c00 to c18; created before that
			// call, every label would show null.
			lCb0 = new JLabel(c00);
			lCb0.setFont(Control.swingDialogFont);
			lCb0.setForeground(Control.colorDARKBLUE);

			lCb1 = new JLabel(c01);
			lCb1.setFont(Control.swingDialogFont);
			lCb1.setForeground(Control.colorDARKBLUE);

			// The javac flag is appended to each localized label so the option is recognizable in
			// any language.
			Output_Directory = new JLabel(c07 + " (-d)");
			Output_Directory.setFont(Control.swingDialogFont);
			Output_Directory.setForeground(Control.colorDARKBLUE);
			sourcepath = new JLabel(c08);
			sourcepath.setFont(Control.swingDialogFont);
			sourcepath.setForeground(Control.colorDARKBLUE);

			setFont(Control.swingDialogFont);
			// All five checkboxes start unchecked; initializeFields may check some of them after
			// the layout is packed.
			cbgenerate_debugging_tables = new JCheckBox(c02 + " (-g)", false);
			cbgenerate_debugging_tables.setFont(Control.swingDialogFont);
			cbgenerate_debugging_tables.setForeground(Control.colorDARKBLUE);
			cbgenerate_debugging_tables.addItemListener(this);
			cbdo_not_present_warnings = new JCheckBox(c03 + " (-nowarn)", false);
			cbdo_not_present_warnings.setFont(Control.swingDialogFont);
			cbdo_not_present_warnings.setForeground(Control.colorDARKBLUE);
			cbdo_not_present_warnings.addItemListener(this);
			cboptimize_compiled_code = new JCheckBox(c04 + " (-O)", false);
			cboptimize_compiled_code.setFont(Control.swingDialogFont);
			cboptimize_compiled_code.setForeground(Control.colorDARKBLUE);
			cboptimize_compiled_code.addItemListener(this);
			cbshow_all_messages = new JCheckBox(c05 + " (-verbose)", false);
			cbshow_all_messages.setFont(Control.swingDialogFont);
			cbshow_all_messages.setForeground(Control.colorDARKBLUE);
			cbshow_all_messages.addItemListener(this);
			cbdeprecation_warnings = new JCheckBox(c06 + " (-deprecation)", false);
			cbdeprecation_warnings.setFont(Control.swingDialogFont);
			cbdeprecation_warnings.setForeground(Control.colorDARKBLUE);
			cbdeprecation_warnings.addItemListener(this);

			tfoutpDir.setFont(Control.textFont);
			tfoutpDir.setForeground(Control.colorBLACK);
			tfoutpDir.setBorder(Control.fieldBorder);
			tfoutpDir.setEditable(true);
			tfoutpDir.setText("");

			tfSrcPath.setFont(Control.textFont);
			tfSrcPath.setForeground(Control.colorBLACK);
			tfSrcPath.setBorder(Control.fieldBorder);
			tfSrcPath.setEditable(true);
			tfSrcPath.setText("");

			BrowseOD = new JButton(c10);
			BrowseOD.setFont(Control.swingButtonFont);
			BrowseOD.setForeground(Control.colorWHITE);
			BrowseOD.setBackground(Control.colorDARKGREY);
			BrowseOD.setBorder(buttonBorderRaised);
			BrowseOD.addMouseListener(this);
			BrowseOD.addActionListener(this);
			// The action command is fixed here; setBorder in actionPerformed then restores the
			// raised look before the chooser opens.
			BrowseOD.setActionCommand("BrowseOD");

			BrowseSP = new JButton(c11);
			BrowseSP.setFont(Control.swingButtonFont);
			BrowseSP.setForeground(Control.colorWHITE);
			BrowseSP.setBackground(Control.colorDARKGREY);
			BrowseSP.setBorder(buttonBorderRaised);
			BrowseSP.addMouseListener(this);
			BrowseSP.addActionListener(this);
			BrowseSP.setActionCommand("BrowseSP");

			// Button bar
			btWHelp = new JButton(c17);
			btWHelp.setFont(Control.swingButtonFont);
			btWHelp.setForeground(Control.colorWHITE);
			btWHelp.setBackground(Control.colorDARKGREY);
			btWHelp.setBorder(buttonBorderRaised);
			btWHelp.addMouseListener(this);
			btWHelp.addActionListener(this);

			// The help, Quit, Clear and Apply buttons keep their label text as action command,
			// which actionPerformed compares against c12 to c18.
			btPHelp = new JButton(c18);
			btPHelp.setFont(Control.swingButtonFont);
			btPHelp.setForeground(Control.colorWHITE);
			btPHelp.setBackground(Control.colorDARKGREY);
			btPHelp.setBorder(buttonBorderRaised);
			btPHelp.addMouseListener(this);
			btPHelp.addActionListener(this);

			Quit = new JButton(c12);
			Quit.setFont(Control.swingButtonFont);
			Quit.setForeground(Control.colorWHITE);
			Quit.setBackground(Control.colorDARKGREY);
			Quit.setBorder(buttonBorderRaised);
			Quit.addMouseListener(this);
			Quit.addActionListener(this);

			Clear = new JButton(c13);
			Clear.setFont(Control.swingButtonFont);
			Clear.setForeground(Control.colorWHITE);
			Clear.setBackground(Control.colorDARKGREY);
			Clear.setBorder(buttonBorderRaised);
			Clear.addMouseListener(this);
			Clear.addActionListener(this);

			Apply = new JButton(c14);
			Apply.setFont(Control.swingButtonFont);
			Apply.setForeground(Control.colorWHITE);
			Apply.setBackground(Control.colorDARKGREY);
			Apply.setBorder(buttonBorderRaised);
			Apply.addMouseListener(this);
			Apply.addActionListener(this);

			// Button order left to right: parameter help, general help, Quit, Clear, Apply.
			theButtons = new JPanel(gL);
			theButtons.add(btPHelp);
			theButtons.add(btWHelp);
			theButtons.add(Quit);
			theButtons.add(Clear);
			theButtons.add(Apply);

			tfMessages.setFont(Control.textFont);
			tfMessages.setForeground(Control.colorRED);
			tfMessages.setBorder(Control.fieldBorder);
			// Not editable, so only code writes status text here.
			tfMessages.setEditable(false);
			tfMessages.setText("");

			//
			// Assemble the dialog
			//
			getContentPane().setLayout(gb);

			// Each component gets a fresh GridBagConstraints, so no setting leaks from one cell
			// into the next.
			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 0;
			// REMAINDER makes the component the last one in its row.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb0, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb1, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 1; gbc.gridy = 1;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			// Weight 10 against 1 for the label column gives almost all extra width to the
			// checkbox column when the dialog grows.
			gbc.weightx = 10; gbc.weighty = 1;
			getContentPane().add(cbgenerate_debugging_tables, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 2;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb2, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 1; gbc.gridy = 2;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 10; gbc.weighty = 1;
			getContentPane().add(cbdo_not_present_warnings, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 3;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb3, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 1; gbc.gridy = 3;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 10;
			getContentPane().add(cboptimize_compiled_code, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 4;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb4, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 1; gbc.gridy = 4;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 10;
			getContentPane().add(cbshow_all_messages, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 5;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(lCb5, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 1; gbc.gridy = 5;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 10;
			getContentPane().add(cbdeprecation_warnings, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 6;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(Output_Directory, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			// RELATIVE places the field right after the label added last in row 6, that is in
			// column 1.
			gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 6;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			// Weights 8 and 2 share the row's extra width between the path field and its Browse
			// button at a ratio of four to one.
			gbc.weightx = 8;
			getContentPane().add(tfoutpDir, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 6;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 2;
			getContentPane().add(BrowseOD, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(sourcepath, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 7;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 8;
			getContentPane().add(tfSrcPath, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = GridBagConstraints.RELATIVE; gbc.gridy = 7;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.weightx = 2;
			getContentPane().add(BrowseSP, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			// Row 8 is left empty, so the message line starts at row 9.
			gbc.gridx = 0; gbc.gridy = 9;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(tfMessages, gbc);

			gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = borders;
			gbc.gridx = 0; gbc.gridy = 10;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 1; gbc.weighty = 1;
			getContentPane().add(theButtons, gbc);

			// Capacity 120 is only an initial size; the buffer stays empty.
			msgTxt = new StringBuffer(120);
			msgTxt.append("");

			// Packing happens before the fields are filled, so loaded path text does not change
			// the packed size, which setSize replaces anyway.
			pack();

			// Fill fields, if parameters were passed in
			if (provParm.length() > 0)
				initializeFields();

			// initializeFields just above throws NullPointerException on a null parm, since
			// length() is called unchecked.
			setResizable(true);
			// Replaces the packed size with the fixed 470 by 320.
			setSize(dialogDimension);
			setLocation(windowLoc);

		}

		// -------------------------
		// Event handling
		// -------------------------

		// -------------------------
		// Window events
		//
		public void windowActivated(WindowEvent e)
		{
		}

		// -------------------------
		public void windowDeactivated(WindowEvent e)
		{
		}

		// -------------------------
		public void windowDeiconified(WindowEvent e)
		{
		}

		// -------------------------
		public void windowClosed(WindowEvent e)
		{
		}

		// -------------------------
		public void windowClosing(WindowEvent e)
		{
			// Only closing this dialog itself disposes it; the same handler can be registered on
			// other windows.
			if (e.getWindow().equals(this))
			{
				handleExit();
			}
		}

		// -------------------------
		public void windowIconified(WindowEvent e)
		{
		}

		// -------------------------
		public void windowOpened(WindowEvent e)
		{
		}

		// -------------------------
		// Focus events
		//
		public void focusGained(FocusEvent e)
		{
		}

		// -------------------------
		public void focusLost(FocusEvent e)
		{
		}

		// -------------------------
		// Component events
		//
		public void componentMoved(ComponentEvent e)
		{
		}
		
		// -------------------------
		public void componentShown(ComponentEvent e)
		{
		}
		
		// -------------------------
		public void componentHidden(ComponentEvent e)
		{
		}
		
		// -------------------------
		public void componentResized(ComponentEvent e)
		{
		}

		// -------------------------
		// Checkbox events
		//
		public void itemStateChanged(ItemEvent e)
		{
	    }

		// -------------------------
		// Mouse events (over buttons, for visual effect only)
		//
		public void mouseClicked(MouseEvent e)
		{
		}

		// -------------------------
		public void mouseEntered(MouseEvent e)
		{
		}
		
		// -------------------------
		public void mouseExited(MouseEvent e)
		{
			// The cast holds because the mouse listener is registered only on the JButtons; the
			// three mouse handlers swap the raised and lowered borders as a pressed-button effect.
			aButton = (JButton)e.getComponent();
			aButton.setBorder(buttonBorderRaised);
		}

		// -------------------------
		public void mousePressed(MouseEvent e)
		{
			aButton = (JButton)e.getComponent();
			aButton.setBorder(buttonBorderLowered);
		}

		// -------------------------
		public void mouseReleased(MouseEvent e)
		{
			aButton = (JButton)e.getComponent();
			aButton.setBorder(buttonBorderRaised);
		}

		// -------------------------
		// Action events from this dialog
		//
		public void actionPerformed(ActionEvent e)
		{
			// The flag is set by every branch but never read, so unmatched commands simply do
			// nothing.
			boolean handled = false;
			int i1;			// scrap
			String actCmd = e.getActionCommand();

			// Requests garbage collection on every button action before it is dispatched.
			System.gc();

			// Clears any previous status text, because msgTxt is empty.
			tfMessages.setText(msgTxt.toString());

			// The branches are independent ifs, not else-ifs, so if two language texts were equal,
			// both handlers would run for one click.
			if (actCmd.equals(c17))
			{
				handled = true;
				Control.theControl.invokeBrowser("HELP", "compDef");
			}

			if (actCmd.equals(c18))
			{
				handled = true;
				handleParmHelpButton();
			}

			if (actCmd.equals(c12))
			{
				handled = true;
				handleQuitButton();
			}

			if (actCmd.equals(c13))
			{
				handled = true;
				handleClearButton();
			}

			if (actCmd.equals(c14))
			{
				handled = true;
				handleApplyButton();
			}

			// Matches the fixed command set in the constructor, not a localized text.
			if (actCmd.equals("BrowseOD"))
			{
				handled = true;
				// Restores the raised border before the chooser opens, since a modal chooser can
				// keep mouseReleased from arriving while it is shown.
				BrowseOD.setBorder(buttonBorderRaised);
				handleBrowseODButton();
			}

			if (actCmd.equals("BrowseSP"))
			{
				handled = true;
				BrowseSP.setBorder(buttonBorderRaised);
				handleBrowseSPButton();
			}

		}


		// -------------------------
		// Event handling "sub-routines", one per command button
		// -------------------------


		// -------------------------
		// Exit this window - method
		//
		public void handleExit()
		{
			// Disposes this window only; the owner keeps whatever option string was last applied.
			dispose();
		}

		// -------------------------
		// Browse for output directory; delegated method
		//
		public void handleBrowseODButton()
		{
			// Flag 1 allows directories only and writes the result into the output directory
			// field.
			handleFileDialog(1);
		}

		// -------------------------
		// Browse for source directories and/or jar/zip files; delegated method
		//
		public void handleBrowseSPButton()
		{
			// Flag 3 allows directories and jar or zip files and appends the result to the source
			// path field.
			handleFileDialog(3);
		}

		// -------------------------
		// Quit (close) method
		//
		public void handleQuitButton()
		{
			handleExit();
		}

		// -------------------------
		// Re-setup method
		//
		public void handleClearButton()
		{
			// Resets the controls only; the owner keeps its value until Apply is pressed again.
			tfMessages.setText("");
			tfoutpDir.setText("");
			tfSrcPath.setText("");
			cbgenerate_debugging_tables.setSelected(false);
			cbdo_not_present_warnings.setSelected(false);
			cboptimize_compiled_code.setSelected(false);
			cbshow_all_messages.setSelected(false);
			cbdeprecation_warnings.setSelected(false);
		}

		// -------------------------
		// Parameter help method
		//
		public void handleParmHelpButton()
		{
			// Show javac docs in browser

			String platformDir;
			// Backslash is the default separator; it is replaced with Control.fileSep only in the
			// branch taken when the OS name starts with L.
			String fs = "\\";
			String theJavaSrcZip = "";
			String theHtmlPath = "";
			String theHtmlFile = "";
			String localFs = "";

			// Any OS name starting with L selects the solaris documentation folder; every other
			// name selects win32.
			if (Control.osName.startsWith("L"))
			{
				platformDir = "solaris";
				fs = Control.fileSep;
			}
			else
			{
				platformDir = "win32";
			}

			// Example on the win32 branch: docs\tooldocs\win32\javac.html.
			localFs = "docs" + fs + "tooldocs" + fs + platformDir + fs + "javac.html";
	
			// Locate javac page below the Java library of the owner
			String theJavaLib = winOwner.getJavaLib();

			// The library path is joined with no separator of its own, so getJavaLib must end with
			// one; for example, C:\jdk\ gives C:\jdk\docs\tooldocs\win32\javac.html.
			theHtmlFile = theJavaLib + localFs;

			// Launch browser
			Control.theControl.invokeBrowser("HTML", theHtmlFile);
		}

		// -------------------------
		// Apply parameter list method
		//
		public void handleApplyButton()
		{
			// Appended to every result, so the finished string always ends with this token and its
			// trailing space.
			String ClPa = " -classpath ";
			String theParms = "";

			// Get immediate user options first
			boolean theGenDb = cbgenerate_debugging_tables.isSelected();

			boolean theNoWr = cbdo_not_present_warnings.isSelected();

			boolean theOptm = cboptimize_compiled_code.isSelected();

			boolean theVrbs = cbshow_all_messages.isSelected();

			boolean theDeprecation = cbdeprecation_warnings.isSelected();

		
			String theOpDir = tfoutpDir.getText().trim();
			String theSrCls = tfSrcPath.getText().trim();

			// Assemble parameter values
			String provParm = "";

			// This local variable shadows the provParm field, so Apply never changes the string
			// that initializeFields read.
			if (theOpDir.length() != 0)
				provParm = provParm + " -d " + theOpDir;

			if (theSrCls.length() != 0)
				provParm = provParm + " -sourcepath " + theSrCls;

			if (theGenDb)
				provParm = provParm + " -g";

			// Options are added in a fixed order: -d, -sourcepath, -g, -nowarn, -O, -verbose,
			// -deprecation.
			if (theNoWr)
				provParm = provParm + " -nowarn";

			if (theOptm)
				provParm = provParm + " -O";

			if (theVrbs)
				provParm = provParm + " -verbose";

			if (theDeprecation)
				provParm = provParm + " -deprecation";

			// Example: output dir out with -g and -deprecation checked gives " -d out -g
			// -deprecation -classpath ". Because -classpath always follows, every flag ends up
			// followed by a space, which the parsing in initializeFields needs.
			provParm = provParm + ClPa;

			// Pass it back to DefineProject dialog
			winOwner.setCompParmValue(provParm);

		}	// end handleApplyButton()


		// -------------------------
		// File or directory dialog: build dialog and get user data
		//
		private void handleFileDialog(int flag)
		{
			// Flag: 1 = handle only directory; else = handle
			//	directories, jar and zip files
			//
			JFileChooser fc = new JFileChooser();
			// The filter is built on every call but is installed only in the file-and-directory
			// branch.
			JadeFileFilter jff = new JadeFileFilter();
			if (flag == 1)
			{
				// In directory-only mode, a plain file cannot be chosen, so the -d field only
				// receives directories.
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			}
			else
			{
				// Both letter cases are registered so that upper-case jar and zip names also pass
				// the filter.
				jff.addExtension("jar");
				jff.addExtension("JAR");
				jff.addExtension("zip");
				jff.addExtension("ZIP");
				fc.setFileFilter(jff);
				fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			}
			fc.setMultiSelectionEnabled(false);

			String retPath;
			// Blocks until the user closes the chooser; cancel or error leaves retPath empty, so
			// the fields stay unchanged.
			int retCode = fc.showOpenDialog(this);
			if (retCode == JFileChooser.APPROVE_OPTION)
			{
				File theFiles = fc.getSelectedFile();

				try
				{
					// Resolves the choice to a canonical path; if that fails, the choice is
					// dropped as if cancelled.
					retPath = theFiles.getCanonicalPath();
				}
				catch (IOException e)
				{
					// treated as though nothing found
					retPath = "";
				}
			}
			else
			{
				// treated as though nothing found
				retPath = "";
			}

			// Save data back where appropriate
			if (flag == 1 && retPath.length() > 0)
				tfoutpDir.setText(retPath);

			// Only flags 1 and 3 write back, and only a chosen path. Any other flag shows the chooser
			// but discards the result.
			if (flag == 3 && retPath.length() > 0)
			{
				// The existing text is trimmed but not checked for a trailing separator, so typed
				// text must end with Control.pathSep or the new entry is glued onto it.
				String retHlp = tfSrcPath.getText().trim();
				// Example with pathSep ";" and existing text C:\src; plus chosen C:\lib\a.jar
				// gives C:\src;C:\lib\a.jar; and the trailing separator readies the next append.
				String retGrp = retHlp + retPath + Control.pathSep;
				tfSrcPath.setText(retGrp);
			}

		}

		// -------------------------
		// Initialize fields
		//
		private void initializeFields()
		{
			// Fill in local window fields from the passed parameters

			String theGrpPath;
			int i1 = 0;			// scrap
			int start, end;

			// Source path
			start = provParm.indexOf("-sourcepath ");
			// Searches the passed string, not the controls, so it reflects the owner's saved
			// value.
			if (start > -1)
			{
				// Offset 12 is the length of "-sourcepath ", so the value starts right after it
				// and runs to the next " -" or the end of the string.
				end = provParm.indexOf(" -", start + 12);
				if (end < 0)
					end = provParm.length();
				// Example: " -d out -sourcepath src;lib; -g -classpath " gives src;lib; while a
				// path that itself contains " -" would be cut at that point.
				theGrpPath = provParm.substring(start + 12, end).trim();
				tfSrcPath.setText(theGrpPath);			
			}

			// Output dir
			start = provParm.indexOf("-d ");
			if (start > -1)
			{
				// Offset 3 skips "-d "; the first occurrence is used, so for " -d out -g" the
				// value is out.
				end = provParm.indexOf(" -", start + 3);
				if (end < 0)
					end = provParm.length();
				theGrpPath = provParm.substring(start + 3, end).trim();
				tfoutpDir.setText(theGrpPath);
			}

			// Check the rest (User options)
			if (provParm.indexOf("-verbose") > -1)
				cbshow_all_messages.setSelected(true);
			
			// These patterns include a trailing space, so a flag that ends the string without one
			// is not detected; strings from handleApplyButton always have " -classpath " after
			// them.
			if (provParm.indexOf("-O ") > -1)
				cboptimize_compiled_code.setSelected(true);

			if (provParm.indexOf("-nowarn ") > -1)
				cbdo_not_present_warnings.setSelected(true);

			if (provParm.indexOf("-g ") > -1)
				cbgenerate_debugging_tables.setSelected(true);

			// Only sets checkboxes to true; flags absent from the string leave the unchecked
			// defaults from the constructor.
			if (provParm.indexOf("-deprecation ") > -1)
				cbdeprecation_warnings.setSelected(true);

		}

}	// End class definition
