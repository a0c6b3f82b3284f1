/*
 * Provides a non-modal dialog, owned by a project-definition dialog, where the user picks standard
 * java launcher switches with check boxes and collects -D property definitions in an editable text
 * area. The constructor builds and lays out every widget on one GridBagLayout. When a non-empty
 * parameter string is passed in, initializeFields parses it back into the check boxes and the
 * property list. Button clicks arrive in actionPerformed, which matches the action command against
 * the localized captions and calls the matching handler. Apply rebuilds a parameter string from
 * the current widget state and hands it to the owner's setRunParmValue; Back and the window's
 * close box only dispose of the dialog.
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

public class DefRunOptDialog extends JDialog
implements WindowListener, ActionListener, FocusListener, ItemListener,
ComponentListener, MouseListener
{
	// defines this window's default dimension
	private static Dimension dialogDimension = new Dimension(470, 450);
	// contains a copyright message, perhaps never used
	private static String theCopyright = "\u00a9 John Doe, 2000";

	/**
	 * The c-fields hold the localized captions. The buttons set no explicit action command, so
	 * Swing reports each button's text as its command. actionPerformed compares that text with
	 * these fields, which means the button captions must stay distinct.
	 */
	public static String c00;       // "Define java run time parameters"
	public static String c01;       // "java run time standard parameters"
	public static String c02;       // "Jar file or class path"
	public static String c03;       // "Give class information"
	public static String c04;       // "Give garbage collection information"
	public static String c05;       // "Give native method interface information"
	public static String c06;       // "Give version information"
	public static String c07;       // "java run time property definitions"
	public static String c08;        // "Name"
	public static String c09;       // "Value"
	public static String c10;       // "Add property"
	public static String c11;       // "Delete property"
	public static String c12;       // "Back"
	public static String c13;       // "Clear"
	public static String c14;       // "Apply"
	public static String c17;       // "Online help"
	public static String c16;       // "This run time option is required"
	public static String c18;       // "No button for one"
	public static String c19;       // "No button for two"
	public static String c20;       // "Give detailed debug information"
	public static String c21;       // "Java parm help"

	/**
	 * A read-only red status line. actionPerformed clears it before every button action, and only
	 * handleAddPropButton writes error text into it.
	 */
	private JTextField tfMessages        = new JTextField(72);
	private JLabel information;    // Info: run time options
	private JLabel  label1;       // run time standard parameters
	private JCheckBox cbclass_information;
	private JLabel spacer1               = new JLabel(" ");
	private JCheckBox cbgarbage_collection;
	private JLabel spacer2               = new JLabel(" ");
	private JCheckBox cbnative_method_interface;
	private JLabel spacer3               = new JLabel(" ");
	private JCheckBox cbversion_information;
	private JLabel label2;       // required for one button
	private JCheckBox cbJarOrCp;
	private JLabel label3;       // required for two buttons
	private JCheckBox cbdebug_options;
	private JLabel def_Prop;      // java run time property definitions
	/**
	 * Holds one "-Dname=value" definition per line. handleApplyButton joins the lines with spaces,
	 * and initializeFields fills the area from a saved string.
	 */
	private JTextArea taproperties = new JTextArea(" ", 5, 30);
	private JLabel name;          // tfprop_name
	private JTextField tfprop_name       = new JTextField(60);
	private JLabel value;         // tfprop_value
	private JTextField tfprop_value      = new JTextField(60);
	private JButton btWinHelp;
	private JButton btPrmHelp;
	private JButton back;
	private JButton clear;
	private JButton apply;
	private JButton addprop;
	private JButton delprop;
	private JPanel theButtons;
	/**
	 * One row of five equal cells with a 3-pixel horizontal gap, used for the bottom button bar.
	 */
	private GridLayout gL                = new GridLayout(1,5,3,0);
	private JScrollPane textArea;
	/**
	 * The two border values are swapped by the mouse handlers, so a button looks pressed while the
	 * mouse is held on it.
	 */
	private Border buttonBorderRaised    = Control.buttonBorderRaised;
	private Border buttonBorderLowered   = Control.buttonBorderLowered;
	/**
	 * Holds the button of the latest mouse event; it is read only inside the mouse handlers.
	 */
	private JButton aButton;
	private GridBagLayout    gb          = new GridBagLayout();
	private GridBagConstraints gbc;
	/**
	 * Every grid cell uses this padding: 3 pixels above and below, 5 pixels left and right.
	 */
	private Insets borders               = new Insets(3,5,3,5);
	private Insets noborders             = new Insets(3,0,3,0);
	/**
	 * ownerLoc is the owner's screen position, and windowLoc is derived from it as this dialog's
	 * own position.
	 */
	private Point ownerLoc, windowLoc;
	private DefineProjectDialog  winOwner;
	private StringBuffer msgTxt;
	/**
	 * This is the parameter string passed in by the owner. It must not be null, because the
	 * constructor calls length() on it.
	 */
	private String provParm;

	public DefRunOptDialog(Dialog owner, String title, String provParm)
	{
		// The false argument makes the dialog non-modal, so the owner stays usable while this
		// dialog is open.
		super(owner, title, false);
		addWindowListener(this);
		addFocusListener(this);
		addComponentListener(this);
		// The owner must be a DefineProjectDialog, or this cast throws ClassCastException. Its
		// getJavaLib and setRunParmValue methods are used later.
		winOwner = (DefineProjectDialog)owner;
		// getLocationOnScreen throws IllegalComponentStateException if the owner is not showing,
		// so the owner must be visible before this dialog is built.
		ownerLoc = owner.getLocationOnScreen();     // owner = DefineProjectDialog
		// This places the dialog down and right of the owner. For example, an owner at (200, 100)
		// gives (300, 140); the value is applied by setLocation at the end of the constructor.
		windowLoc   = new Point(ownerLoc.x + 100, ownerLoc.y + 40);
		setFont(Control.swingDialogFont);
		setForeground(Control.colorDARKBLUE);
		setBackground(Control.colorLIGHTGREY);
		this.provParm = provParm;

// Read back texts from language file
		LangConst.setDefRunOptDialogLang(Control.lc);

		// Every caption from here on reads a c-field, so any text that the language call above
		// assigns must already be in place.
		information = new JLabel (c00);  //  Define java run time parameters
		information.setFont(Control.swingDialogFont);
		information.setForeground(Control.colorDARKBLUE);

		label1 = new JLabel(c01);  // java run time standard parameters
		label1.setFont(Control.swingDialogFont);
		label1.setForeground(Control.colorDARKBLUE);

		label2 = new JLabel(c16);  // This run time option is required
		label2.setFont(Control.swingDialogFont);
		label2.setForeground(Control.colorDARKBLUE);

		label3 = new JLabel(c19);  // no button for two
		label3.setFont(Control.swingDialogFont);
		label3.setForeground(Control.colorDARKBLUE);

		def_Prop = new JLabel(c07); // java run time property definitions
		def_Prop.setFont(Control.swingDialogFont);
		def_Prop.setForeground(Control.colorDARKBLUE);

		name = new JLabel(c08);     // name:
		name.setFont(Control.swingDialogFont);
		name.setForeground(Control.colorDARKBLUE);

		value = new JLabel(c09);   // value:
		value.setFont(Control.swingDialogFont);
		value.setForeground(Control.colorDARKBLUE);

		// The flag in parentheses is literal text added to the caption. The same flag strings are
		// the ones handleApplyButton emits and initializeFields searches for.
		cbclass_information = new JCheckBox(c03 + " (-verbose:class)", false);
		cbclass_information.setFont(Control.swingDialogFont);
		cbclass_information.setForeground(Control.colorDARKBLUE);
		cbclass_information.addItemListener(this);  // c03  Give class information

		cbgarbage_collection = new JCheckBox(c04 + " (-verbose:gc)", false);
		cbgarbage_collection.setFont(Control.swingDialogFont);
		cbgarbage_collection.setForeground(Control.colorDARKBLUE);
		cbgarbage_collection.addItemListener(this);  // c04 give garbage collection information

		cbnative_method_interface = new JCheckBox(c05 + " (-verbose:jni)", false);
		cbnative_method_interface.setFont(Control.swingDialogFont);
		cbnative_method_interface.setForeground(Control.colorDARKBLUE);
		cbnative_method_interface.addItemListener(this);  // c05 Give native method interface information

		cbversion_information = new JCheckBox(c06 + " (-showversion)", false);
		cbversion_information.setFont(Control.swingDialogFont);
		cbversion_information.setForeground(Control.colorDARKBLUE);
		cbversion_information.addItemListener(this);  // c06 give version information

		// When checked, Apply emits " -jar "; when unchecked it emits " -cp ". Unlike the other
		// boxes, its caption shows no flag.
		cbJarOrCp = new JCheckBox(c02, false);
		cbJarOrCp.setFont(Control.swingDialogFont);
		cbJarOrCp.setForeground(Control.colorDARKBLUE);
		cbJarOrCp.addItemListener(this);  // c02 Run class or jar file, default: class path

		// When checked, Apply emits the -Xdebug and -Xrunjdwp switches; the transport is chosen
		// there from the OS name.
		cbdebug_options = new JCheckBox(c20, false);
		cbdebug_options.setFont(Control.swingDialogFont);
		cbdebug_options.setForeground(Control.colorDARKBLUE);
		cbdebug_options.addItemListener(this);  // c20 Give detailed debug information

		taproperties.setFont(Control.textFont);
		taproperties.setForeground(Control.colorBLACK);
		taproperties.setEditable(true);
		// This replaces the single-space initial text, so appended definitions start at the
		// beginning of the first line.
		taproperties.setText("");

		textArea = new JScrollPane(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		textArea.setViewportView(taproperties);
		// The preferred size is copied from the text area's 5-row, 30-column size while the area
		// is still empty. That fixes the scroll pane's layout size no matter how many lines are
		// added later.
		textArea.setPreferredSize(taproperties.getPreferredSize());

		tfprop_name.setFont(Control.textFont);
		tfprop_name.setForeground(Control.colorBLACK);
		tfprop_name.setBorder(Control.fieldBorder);
		tfprop_name.setEditable(true);
		tfprop_name.setText("");

		tfprop_value.setFont(Control.textFont);
		tfprop_value.setForeground(Control.colorBLACK);
		tfprop_value.setBorder(Control.fieldBorder);
		tfprop_value.setEditable(true);
		tfprop_value.setText("");

		// Each button gets this dialog both as mouse listener, for the border swap, and as action
		// listener, for dispatch through actionPerformed.
		addprop = new JButton(c10); // c10 Add property
		addprop.setFont(Control.swingButtonFont);
		addprop.setForeground(Control.colorWHITE);
		addprop.setBackground(Control.colorDARKGREY);
		addprop.setBorder(buttonBorderRaised);
		addprop.addMouseListener(this);
		addprop.addActionListener(this);

		delprop = new JButton(c11);   // c11 Delete property
		delprop.setFont(Control.swingButtonFont);
		delprop.setForeground(Control.colorWHITE);
		delprop.setBackground(Control.colorDARKGREY);
		delprop.setBorder(buttonBorderRaised);
		delprop.addMouseListener(this);
		delprop.addActionListener(this);

		btWinHelp = new JButton(c17);  // c17 Online help
		btWinHelp.setFont(Control.swingButtonFont);
		btWinHelp.setForeground(Control.colorWHITE);
		btWinHelp.setBackground(Control.colorDARKGREY);
		btWinHelp.setBorder(buttonBorderRaised);
		btWinHelp.addMouseListener(this);
		btWinHelp.addActionListener(this);

		btPrmHelp = new JButton(c21);  // c21 Java parm help
		btPrmHelp.setFont(Control.swingButtonFont);
		btPrmHelp.setForeground(Control.colorWHITE);
		btPrmHelp.setBackground(Control.colorDARKGREY);
		btPrmHelp.setBorder(buttonBorderRaised);
		btPrmHelp.addMouseListener(this);
		btPrmHelp.addActionListener(this);

		back = new JButton(c12);      // c12 Rueckkehr/Back
		back.setFont(Control.swingButtonFont);
		back.setForeground(Control.colorWHITE);
		back.setBackground(Control.colorDARKGREY);
		back.setBorder(buttonBorderRaised);
		back.addMouseListener(this);
		back.addActionListener(this);

		clear = new JButton(c13);     // c13 Annulieren/Cancel
		clear.setFont(Control.swingButtonFont);
		clear.setForeground(Control.colorWHITE);
		clear.setBackground(Control.colorDARKGREY);
		clear.setBorder(buttonBorderRaised);
		clear.addMouseListener(this);
		clear.addActionListener(this);

		apply = new JButton(c14);   // c14 Uebernehmen/Apply
		apply.setFont(Control.swingButtonFont);
		apply.setForeground(Control.colorWHITE);
		apply.setBackground(Control.colorDARKGREY);
		apply.setBorder(buttonBorderRaised);
		apply.addMouseListener(this);
		apply.addActionListener(this);

		tfMessages.setFont(Control.textFont);
		tfMessages.setForeground(Control.colorRED);
		tfMessages.setBorder(Control.fieldBorder);
		tfMessages.setEditable(false);
		tfMessages.setText("");

		//---------------------------------------------Define panels

		theButtons = new JPanel(this.gL);
		// The order of these add calls sets the left-to-right order of the button bar.
		theButtons.add(btPrmHelp);
		theButtons.add(btWinHelp);
		theButtons.add(back);
		theButtons.add(clear);
		theButtons.add(apply);

		//--------------------------------------------define content Pane layout
		getContentPane().setLayout(gb);

		// Grid plan: row 1 holds the heading; rows 2 to 7 each pair a left-column label or spacer
		// with a check box; rows 8 to 11 hold the property area; rows 12 and 13 hold name and
		// value with the add and delete buttons; row 14 holds the status line; row 15 holds the
		// button bar.
		gbc = new GridBagConstraints();  //   information
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 1;
		// REMAINDER makes the heading span every column of its row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(information,gbc);


		gbc = new GridBagConstraints();  //   the header
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(label1,gbc);

		gbc = new GridBagConstraints();  //   cbclass_information
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		// RELATIVE puts the box just after the label in the same row, and REMAINDER closes the
		// row. Setting weightx to 30 against the label's 1 gives this column most of the extra
		// width.
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 2;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbclass_information,gbc);

		// The spacer labels fill column 0 in rows 3 to 5, so the check boxes stay aligned under
		// the first one.
		gbc = new GridBagConstraints(); // spacer1
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(spacer1,gbc);

		gbc = new GridBagConstraints();  //   cbgarbage_collection
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 3;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbgarbage_collection,gbc);

		gbc = new GridBagConstraints(); // spacer2
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(spacer2,gbc);

		gbc = new GridBagConstraints();  //   cbnative_method_interface
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 4;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbnative_method_interface,gbc);

		gbc = new GridBagConstraints(); // spacer3
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(spacer3,gbc);

		gbc = new GridBagConstraints();  //   cbversion_information
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 5;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbversion_information,gbc);

		gbc = new GridBagConstraints();  //   label2 for one button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// WEST centres the label vertically in its cell, while the other labels use NORTHWEST.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(label2,gbc);

		gbc = new GridBagConstraints();  //   cbJarOrCp for one button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 6;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbJarOrCp,gbc);

		gbc = new GridBagConstraints();  //   label3 for two button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(label3,gbc);

		gbc = new GridBagConstraints();  //   cbdebug_options for two button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 7;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 30.0;
		getContentPane().add(cbdebug_options,gbc);

		gbc = new GridBagConstraints();  //   def_Prop
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		// A weighty of 99 against the 1.0 of the other rows gives row 8 nearly all the extra
		// height when the dialog is enlarged.
		gbc.weighty = 99.0;
		getContentPane().add(def_Prop,gbc);

		gbc = new GridBagConstraints();  //   textArea
		// BOTH lets the scroll pane grow in width and height with its cells.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 8;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// The scroll pane spans rows 8 to 11, and no other component sits in rows 9 to 11.
		gbc.gridheight = 4;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 6.0;
		getContentPane().add(textArea,gbc);

		gbc = new GridBagConstraints();  //   name
		// Setting fill to NONE keeps the label at its natural size inside its cell.
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 12;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(name,gbc);

		gbc = new GridBagConstraints();  //   tfprop_name
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 12;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// A weightx of 10 makes the name field take most of the row's extra width, ahead of the
		// add button.
		gbc.weightx = 10.0;
		getContentPane().add(tfprop_name,gbc);

		gbc = new GridBagConstraints(); // addprop
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 12;
		// The add button ends row 12, so the value row starts again at column 0.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(addprop,gbc);

		gbc = new GridBagConstraints(); // value
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 13;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(value,gbc);

		gbc = new GridBagConstraints();  //   tfprop_value
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 13;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 10.0;
		getContentPane().add(tfprop_value,gbc);

		gbc = new GridBagConstraints(); // delprop
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 13;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(delprop,gbc);

		gbc = new GridBagConstraints(); // tfmessages
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 14;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(tfMessages,gbc);

		gbc = new GridBagConstraints(); // the buttons
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 15;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The button bar spans the full width under the status line.
		getContentPane().add(theButtons,gbc);

		//----------------------------------------------Initialization

		msgTxt = new StringBuffer(1 + 119);
		msgTxt.append("");

		// Only a non-empty string is parsed. An empty string leaves every box unchecked and the
		// property area blank.
		if (provParm.length() > 0)
		{
			initializeFields();
		}

		//----------------------------------------------Visualization

		pack();
		// setSize after pack replaces the packed size with the fixed 470 by 450 dimension; the
		// dialog stays resizable.
		this.setResizable(true);
		this.setSize(dialogDimension);
		this.setLocation(windowLoc);
	}

	// interface WindowListener
	public void windowActivated(WindowEvent event){}
	public void windowDeactivated(WindowEvent event){}
	public void windowDeiconified(WindowEvent event){}
	public void windowClosed(WindowEvent event){}
	public void windowClosing(WindowEvent event)
	{
		// Only a close request for this dialog's own window leads to disposal.
		if (event.getWindow().equals(this))  // DefRunOptDialog closes
		{
			handleExit();
		}
	}
	public void windowIconified(WindowEvent event){}
	public void windowOpened(WindowEvent event){}

	// interface FocusListener
	public void focusGained(FocusEvent event){}
	public void focusLost(FocusEvent event){}

	// interface ComponentListener
	public void componentMoved(ComponentEvent event){}
	public void componentShown(ComponentEvent event){}
	public void componentHidden(ComponentEvent event){}
	public void componentResized(ComponentEvent event){}

	// interface ItemListener
	public void itemStateChanged(ItemEvent event){}

	// interface MouseListener
	public void mouseClicked(MouseEvent event) {}
	public void mouseEntered(MouseEvent event) {}
	/**
	 * The casts hold because this listener is attached only to the seven buttons. Exit and release
	 * restore the raised border, and press sets the lowered border.
	 */
	public void mouseExited(MouseEvent event)
	{
		aButton = (JButton) event.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}
	public void mousePressed(MouseEvent event)
	{
		aButton = (JButton) event.getComponent();
		aButton.setBorder(buttonBorderLowered);
	}
	public void mouseReleased(MouseEvent event)
	{
		aButton = (JButton) event.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}

	// interface ActionListener
	public void actionPerformed(ActionEvent event)
	{
		int index = 0;
		// With no command set on the buttons, this is the caption of the clicked button.
		String actionCommand = event.getActionCommand();
		// Asks the JVM to collect garbage before each button action; the JVM may ignore the
		// request.
		System.gc();  // Garbage collection
		// Clearing here means an earlier error message never stays visible after the next click.
		tfMessages.setText("");

		// The tests are separate ifs, not else-ifs, so each caption that equals the command runs
		// its handler.
		if (actionCommand.equals(c17)) // c17 On-line Hilfe/Online Help
		{ index++;
			Control.theControl.invokeBrowser("HELP", "runDef");
		}

		if (actionCommand.equals(c21)) // c21 Java parm help
		{ index++;
			handleParmHelpButton();
		}

		if (actionCommand.equals(c10)) // c10 addprop
		{ index++;
			handleAddPropButton();
		}

		if (actionCommand.equals(c11)) // c11 delprop
		{ index++;
			handleDelPropButton();
		}

		if (actionCommand.equals(c12)) // c12 Back
		{ index++;
			handleBackButton();
		}

		if (actionCommand.equals(c13)) // c13 Clear
		{ index++;
			handleClearButton();
		}

		if (actionCommand.equals(c14)) // c14 Apply
		{ index++;
			handleApplyButton();
		}
	} // actionPerformed

	/**
		* Exit DefRunOptDialog
	*/
	public void handleExit()
	{
		// Disposing only closes this window and passes nothing back. Values reach the owner only
		// through handleApplyButton.
		DefRunOptDialog.this.dispose();
	}

	/**
		* Invokes Browser to show selected java parm help
	*/
	public void handleParmHelpButton()
	{
		// The separator defaults to a backslash and is replaced by Control.fileSep only on the
		// Linux branch.
		String separator = "\\";       // Windows
		String fileName  = "";
		String platformDir  = "";
		String prefix    = "";

		// Only OS names starting with "L" take this branch; every other name uses the win32
		// directory.
		if (Control.osName.startsWith("L"))   //  Linux
		{
			platformDir = "linux";
			separator = Control.fileSep;
		}
		else
		{
			platformDir = "win32";
		}

		// Filename of the corresponding html-file (see html-help tables!)
		String theFileName     = "docs" + separator + "tooldocs" +
				separator + platformDir + separator +
				"java.html";
		String theJdkOrJreLib  = winOwner.getJavaLib();
		// The java library path is joined directly to the relative name with no separator added. A
		// "win32" result looks like <lib>docs\tooldocs\win32\java.html, so getJavaLib's value has
		// to end in a separator.
		String theCompleteFile = theJdkOrJreLib + theFileName; //Result: complete filespec
		Control.theControl.invokeBrowser("HTML", theCompleteFile);
	}

	/**
		* Adds property definition to text field
	*/
	public void handleAddPropButton()
	{
		String theName, theValue;

		// count reaches 2 only when both trimmed inputs are non-empty; a definition needs both a
		// name and a value.
		int count = 0;
		msgTxt = new StringBuffer(1 + 119);

		theName = tfprop_name.getText().trim();
		if (theName.length() >= 1)
		{
			count++;
		}

		theValue = tfprop_value.getText().trim();
		if (theValue.length() >= 1)
		{
			count++;
		}

		if (count == 2)
		{
			// For example, name "file.encoding" and value "UTF-8" give "-Dfile.encoding=UTF-8"
			// plus a newline. Nothing is quoted, and a value containing " -" would be cut at that
			// point when initializeFields reads the string back.
			String theProp = "-D" + theName + "=" +
					theValue + "\n";
			taproperties.append(theProp);
			// The inputs are cleared only after a successful add; on failure they stay for
			// correction.
			tfprop_name.setText("");
			tfprop_value.setText("");
		}
		else
		{
			// When either input is blank, the text of message 118 is shown in the status line and
			// nothing is appended.
			msgTxt.append(Message.getMessage(118));
			tfMessages.setText(msgTxt.toString());
		}
	}

	/**
		* Deletes the property marked in text field
	*/
	public void handleDelPropButton()
	{
		// This removes only the selected text. With no selection nothing changes, and the user
		// must select a whole line, newline included, to remove a definition cleanly.
		taproperties.replaceSelection("");
	}

	/**
		* Return to DefineProjectDialog
	*/
	public void handleBackButton()
	{
		handleExit();
	}

	/**
		* Initializes all fields to blank
	*/
	public void handleClearButton()
	{
		// Clearing resets only this dialog's widgets. The owner keeps its value until Apply is
		// pressed.
		tfMessages.setText("");
		tfprop_name.setText("");
		tfprop_value.setText("");
		taproperties.setText("");
		cbclass_information.setSelected(false);
		cbgarbage_collection.setSelected(false);
		cbnative_method_interface.setSelected(false);
		cbversion_information.setSelected(false);
		cbdebug_options.setSelected(false);
		cbJarOrCp.setSelected(false);
	}

	/**
		* Builds the run parameter string and passes it to the owner
	*/
	public void handleApplyButton()
	{
		// ch is the newline character, which separates definitions in the text area.
		char ch = "\n".charAt(0);
		String innerLvlRunParms;
		String propertiesString = taproperties.getText().trim();
		String ixParm     = "";
		String ixVerbose  = "";
		String ixVerboseGC = "";
		String ixVerboseJN= "";
		String ixDebug    = "";
		String ixVersion  = "";
		String parms = "";

		// Trimming makes an area holding only blanks or newlines count as having no properties.
		if (propertiesString.length() < 1)   //  no properties at all
		{
			innerLvlRunParms = "";
		}
		else
		{
			// Each newline becomes a space, with one leading space added. For example,
			// "-Da=1\n-Db=2" becomes " -Da=1 -Db=2", and an inner blank line leaves two spaces.
			innerLvlRunParms = " " + propertiesString.replace(ch, ' ');
		}

		if (cbJarOrCp.isSelected())
		{
			// Whichever of -jar or -cp is chosen, it is always emitted and always comes last,
			// followed by a trailing space.
			ixParm = " -jar ";
		}
		else
		{
			ixParm = " -cp ";
		}

		if (cbclass_information.isSelected())
		{
			ixVerbose = " -verbose:class";    // -verbose:class Show
			// loaded classes
		}
		else
		{
			ixVerbose = "";
		}

		if (cbgarbage_collection.isSelected())
		{
			ixVerboseGC = " -verbose:gc";
			// garbage collection trace
		}
		else
		{
			ixVerboseGC = "";
		}

		if (cbnative_method_interface.isSelected())
		{
			ixVerboseJN = " -verbose:jni";
			// -verbose:jni Show
			// native method information
		}
		else
		{
			ixVerboseJN = "";
		}

		if (cbversion_information.isSelected())
		{
			ixVersion = " -showversion";
		}
		else
		{
			ixVersion = "";
		}

		if (cbdebug_options.isSelected())
		{
			// The transport is dt_socket when the OS name starts with "L" and dt_shmem otherwise,
			// with server=y and suspend=n in both cases.
			ixDebug =     " -Xdebug -Xrunjdwp:transport=" +
					(Control.osName.startsWith("L") ? "dt_socket" : "dt_shmem") +
					",server=y,suspend=n";
		}
		else
		{
			ixDebug = "";
		}

// Build defaults string
		parms = ixDebug + ixVerbose + ixVerboseGC + ixVerboseJN + ixVersion +
				innerLvlRunParms + ixParm;

		// The order is debug, the three verbose flags, version, properties, then -jar or -cp. For
		// example, with only class information checked, "-Da=1" in the area and the jar box
		// unchecked, the owner receives " -verbose:class -Da=1 -cp ".
		winOwner.setRunParmValue(parms);
	} // end handleApplyButton

	/**
		* Initializes fields from the provided run parameters
	*/
	private void initializeFields()
	{
		// Two things are read back from provParm: each " -D" definition goes into the text area,
		// and each known flag found anywhere in the string checks its box.
		int ixOccurence  = 0;
		int ixParms      = 0;
		int eolIx        = 0;
		String theName   = "";
		String eol       = "\n";

		// get 0..n property definitions
		while (ixParms > -1)
		{
			// The search needs a leading space, so a "-D" at the very start of provParm is not
			// found. For " -Da=1 -Db=2 -cp ", the first match is at 0, the scan resumes at 3, the
			// end is the " -" at 6, and the result is "-Da=1"; the second pass yields "-Db=2", and
			// the third finds none, which ends the loop.
			ixParms = provParm.indexOf(" -D", ixOccurence);
			if (ixParms > -1)
			{
				ixOccurence = ixParms + 3;

				eolIx = provParm.indexOf(" -", ixOccurence);
				// With no later " -", the definition runs to the end of the string.
				if (eolIx == -1)
				{
					// end of string
					eolIx = provParm.length();
				}
				// skip leading blank
				String theProp = provParm.substring(ixParms + 1, eolIx) + eol;
				taproperties.append(theProp);
			}
		}

		// get other parms
		if (provParm.indexOf("-jar") > -1)
		{
			cbJarOrCp.setSelected(true);
		}

		if (provParm.indexOf("-verbose:class") > -1)
		{
			cbclass_information.setSelected(true);
		}

		if (provParm.indexOf("-verbose:gc") > -1)
		{
			cbgarbage_collection.setSelected(true);
		}

		if (provParm.indexOf("-verbose:gc") > -1)
		{
			cbgarbage_collection.setSelected(true);
		}

		if (provParm.indexOf("-verbose:jni") > -1)
		{
			cbnative_method_interface.setSelected(true);
		}

		if (provParm.indexOf("-showversion") > -1)
		{
			cbversion_information.setSelected(true);
		}

		// Only the presence of -Xdebug is read back. handleApplyButton recomputes the transport
		// from the OS name, not from provParm.
		if (provParm.indexOf("-Xdebug") > -1)
		{
			cbdebug_options.setSelected(true);
		}
	} // end of initializeFields
}
