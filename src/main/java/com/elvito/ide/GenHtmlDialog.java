/*
 * Shows a modal Swing dialog that collects settings for an applet tag and writes a small HTML page
 * embedding that applet into a given directory. The constructor removes an ".htm" suffix from the
 * suggested name and looks for an existing ".html" file, then an ".htm" file. If one is found,
 * analyseFile parses it to fill the fields; otherwise defaults are filled in. Clicks reach
 * actionPerformed, which dispatches by comparing the action command with the localized label
 * strings. Save copies the fields into instance strings, and generateHTMLDocu reads those strings
 * while writing through the FileWriter that generateHTMLOutput opens.
 */
package com.elvito.ide;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

//==============================================================================
public class GenHtmlDialog extends JDialog
implements	WindowListener,
		ActionListener,
		MouseListener
//==============================================================================
// Dialog to generate an HTML page that embeds an applet
{
	// Constants -------------------------------------------------------------
	public static String theCopyright ="© Example Author, 2000";
	
	// Class variables --------------------------------------------------------
	private static Dimension dialogDimension = new Dimension(400,470);
	/**
	 * writeElement appends cr and then lf, so every generated line ends in CR LF whatever the
	 * platform separator is.
	 */
	private static String lf = "\n";
	private static String cr = "\r";
	/**
	 * generateHTMLDocu turns this into a one-character string and uses it to quote the code,
	 * archive and alt values.
	 */
	private static char dqc = '"';	// double quote character

	// language constants -----------------------------------------------------
	// buttons
	public static String lbCan;
	/**
	 * The lb* texts are filled by LangConst.setGenHtmlDialogLang and serve both as button captions
	 * and as the action commands tested in actionPerformed, so two labels with equal text would
	 * run both handlers for one click.
	 */
	public static String lbHlp;
	public static String lbSav;
	public static String lbRes;
	public static String lbAdd;
	public static String lbDel;
	public static String lbUp;
	public static String lbDwn;
	public static String lbFlD;
	// text field labels
	public static String tfl1;
	/**
	 * tfl1 to tfl12 become the captions of the field labels, in this order: file name, width,
	 * height, align, code base, hspace, vspace, alt text, parameter list, parameter name,
	 * parameter value and jar archive.
	 */
	public static String tfl2;
	public static String tfl3;
	public static String tfl4;
	public static String tfl5;
	public static String tfl6;
	public static String tfl7;
	public static String tfl8;
	public static String tfl9;
	public static String tfl10;
	public static String tfl11;
	public static String tfl12;
	// content
	public static String c1;
	/**
	 * c1 is written just before the applet name in both the title and the h1 heading of the
	 * generated page.
	 */
	public static String c2;
	// static content
	public static String[]  cAlign = { "top","middle","bottom","left","right" };
	// process control text
	public static String actA	= "actA";

	// Instance variables -----------------------------------------------------
	// buttons
	private	JButton		cancelButton,
				helpButton,
				saveButton,
				resetButton,
				addPButton,
				delPButton,
				upPButton,
				dwnPButton,
				flDlgButton;
	/**
	 * Holds the eight main buttons in a 2 by 4 grid; the jar chooser button is placed on its own
	 * beside the archive field instead.
	 */
	private	JPanel		buttonContainer;
	// text field labels
	private JLabel		fileName,
				windowWidth,
				windowHeight,
				windowAlign,
				codeBase,
				jarArchive,
				windowHspace,
				windowVspace,
				altText,
				parmList,
				parmName,
				parmValue;
	// text fields
	private JTextField	tfFileName,
				tfWindowWidth,
				tfWindowHeight,
				tfCodeBase,
				tfJarArchive,
				tfWindowHspace,
				tfWindowVspace,
				tfAltText,
				tfParmName,
				tfParmValue,
				tfMessages;
	// Choice
	private JComboBox	cbWindowAlign;
	/**
	 * Index into cAlign that handleSaveButton turns into the align attribute, so it must follow
	 * the combo box; actA events and the end of the constructor keep it current.
	 */
	private int		selIndA = 1;	// =middle
	// List
	private JList		tfParmList;
	/**
	 * Each entry is one parameter in the form "name=N value=V", which is exactly the text placed
	 * inside a generated param tag and the text analyseFile reads back; after each change the list
	 * is given this vector again through setListData.
	 */
	private Vector		parmVect;
	/**
	 * A scroll pane, not a text area: it wraps the parameter list.
	 */
	private JScrollPane	textArea;

	// Borders
	private Border		buttonBorderRaised = Control.buttonBorderRaised;
	/**
	 * mousePressed swaps in the lowered border and mouseReleased or mouseExited restores the
	 * raised one, which makes a button look pushed while it is held.
	 */
	private Border		buttonBorderLowered= Control.buttonBorderLowered;
	// actual Button
	private JButton		aButton;
	// LayoutManager
	private GridBagLayout gb = new GridBagLayout();
	/**
	 * Replaced by a fresh object before each component is added, so no setting from one cell leaks
	 * into the next.
	 */
	private GridBagConstraints gbc;
	// Borders
	private Insets		borders	  = new Insets( 3,5,3,5);
	private Insets		noborders = new Insets( 0,0,0,0);
	// Others
	private IDEActions	directOwner;
	private Point		ownerLoc;
	/**
	 * The dialog opens 95 pixels right of and 55 pixels below the owner frame's top-left corner on
	 * screen.
	 */
	private Point		windowLoc;
	private String		dirSpec  = "";
	/**
	 * Holds a single space; actionPerformed writes it into the message field to clear the old
	 * message before any handler runs.
	 */
	private StringBuffer	msgTxt;
	/**
	 * Kept from the constructor's frame argument, which must be a Control.
	 */
	private Control		winOwner;
	private String		htmlPath,
				appletName;
	/**
	 * Opened in generateHTMLOutput and closed there after generateHTMLDocu returns; writeElement
	 * works only while it is open.
	 */
	private FileWriter	theFileWriter;
	/**
	 * handleSaveButton and analyseFile fill these from the fields or the parsed page, and
	 * generateHTMLDocu reads them when writing.
	 */
	private String		htmlFilNam,
				initFilNam,
				provArchives,
				winWidth,
				winHeight,
				provCodeBase,
				winHspace,
				winVspace,
				winAlign,
				provAltText;
	/**
	 * Reallocated only when at least one parameter exists; generateHTMLDocu reads just the first
	 * nrParms entries, so a longer stale array does no harm.
	 */
	private String[]	provParms;
	private int		nrParms = 0;
	/**
	 * Together with fileExt, records the result of the constructor's probe: which extension an
	 * existing page uses, or ".html" for a new one.
	 */
	private boolean		fileExists = false;
	private	String		fileExt = ".html";
	/**
	 * -1 when the suggested name has no ".htm".
	 */
	private	int		indNm = 0;		// position of ".htm" in the initial file name

	//=====================================================
	// Constructor
	GenHtmlDialog(	Frame frame,
		IDEActions directOwner,
		String title,
		String htmlDir,
		String appletTag,
		String initFilNam)
	//=====================================================
	{
		// Built non-modal here; setModal(true) is called after the layout is complete, before the
		// caller shows the dialog.
		super(frame, title, false);
		addWindowListener(this);
		// The cast throws ClassCastException unless the frame passed in is a Control.
		winOwner = (Control)frame;	// cast ok - from Control !

		this.directOwner = directOwner;
		// getLocationOnScreen throws IllegalComponentStateException unless the frame is already
		// showing on screen.
		ownerLoc = frame.getLocationOnScreen();
		windowLoc= new Point(ownerLoc.x+95,ownerLoc.y+55);

		this.htmlPath=htmlDir;
		appletName=extractAppletName(appletTag);
		// Cuts the name at the first ".htm": "Demo.html" and "Demo.htm" both become "Demo", and a
		// name without it stays unchanged.
		indNm = initFilNam.indexOf(".htm");
		if (indNm>-1)	this.initFilNam = initFilNam.substring(0,indNm);
		else		this.initFilNam = initFilNam;

		// analyse if file exists
		fileExt = ".html";
		// Probes ".html" before ".htm", so when both files exist the ".html" page is loaded and
		// later overwritten.
		fileExists = testFileExistence(this.htmlPath, this.initFilNam + fileExt);
		if (!fileExists)
		{
			fileExt = ".htm";
			fileExists = testFileExistence(this.htmlPath, this.initFilNam + fileExt);
		}
		// Neither file exists, so a new page gets ".html".
		if (!fileExists)	fileExt = ".html";

		// setup labels and messages according to language and font
		LangConst.setGenHtmlDialogLang(Control.lc);

		// These captions come from the static fields that the language call just above fills, so
		// that call must stay ahead of this point or the captions would be null.
		fileName=new JLabel(tfl1);
		fileName.setFont(Control.swingDialogFont);
		fileName.setForeground(Control.colorDARKBLUE);
		windowWidth=new JLabel(tfl2);
		windowWidth.setFont(Control.swingDialogFont);
		windowWidth.setForeground(Control.colorDARKBLUE);
		windowHeight=new JLabel(tfl3);
		windowHeight.setFont(Control.swingDialogFont);
		windowHeight.setForeground(Control.colorDARKBLUE);
		windowAlign=new JLabel(tfl4);
		windowAlign.setFont(Control.swingDialogFont);
		windowAlign.setForeground(Control.colorDARKBLUE);
		codeBase=new JLabel(tfl5);
		codeBase.setFont(Control.swingDialogFont);
		codeBase.setForeground(Control.colorDARKBLUE);
		windowHspace=new JLabel(tfl6);
		windowHspace.setFont(Control.swingDialogFont);
		windowHspace.setForeground(Control.colorDARKBLUE);
		windowVspace=new JLabel(tfl7);
		windowVspace.setFont(Control.swingDialogFont);
		windowVspace.setForeground(Control.colorDARKBLUE);
		altText=new JLabel(tfl8);
		altText.setFont(Control.swingDialogFont);
		altText.setForeground(Control.colorDARKBLUE);
		parmList=new JLabel(tfl9);
		parmList.setFont(Control.swingDialogFont);
		parmList.setForeground(Control.colorDARKBLUE);
		parmName=new JLabel(tfl10);
		parmName.setFont(Control.swingDialogFont);
		parmName.setForeground(Control.colorDARKBLUE);
		parmValue=new JLabel(tfl11);
		parmValue.setFont(Control.swingDialogFont);
		parmValue.setForeground(Control.colorDARKBLUE);
		jarArchive=new JLabel(tfl12);
		jarArchive.setFont(Control.swingDialogFont);
		jarArchive.setForeground(Control.colorDARKBLUE);

		helpButton  = new JButton(lbHlp);
		cancelButton= new JButton(lbCan);
		saveButton  = new JButton(lbSav);
		resetButton = new JButton(lbRes);
		addPButton  = new JButton(lbAdd);
		delPButton  = new JButton(lbDel);
		upPButton   = new JButton(lbUp);
		dwnPButton  = new JButton(lbDwn);
		flDlgButton = new JButton(lbFlD);

		// Dialog-wide font and colours; the text fields below override font and foreground with
		// their own.
		setFont(Control.swingDialogFont);
		setForeground(Control.colorDARKBLUE);
		setBackground(Control.colorLIGHTGREY);

		// Initialization of text fields
		tfFileName = new JTextField(40);
		tfFileName.setFont(Control.textFont);
		tfFileName.setForeground(Control.colorBLACK);
		tfFileName.setBorder(Control.fieldBorder);
		tfFileName.setEditable(true);
		tfCodeBase = new JTextField(40);
		tfCodeBase.setFont(Control.textFont);
		tfCodeBase.setForeground(Control.colorBLACK);
		tfCodeBase.setBorder(Control.fieldBorder);
		tfCodeBase.setEditable(true);
		tfJarArchive = new JTextField(40);
		tfJarArchive.setFont(Control.textFont);
		tfJarArchive.setForeground(Control.colorBLACK);
		tfJarArchive.setBorder(Control.fieldBorder);
		tfJarArchive.setEditable(true);
		tfWindowWidth = new JTextField(5);
		tfWindowWidth.setFont(Control.textFont);
		tfWindowWidth.setForeground(Control.colorBLACK);
		tfWindowWidth.setBorder(Control.fieldBorder);
		tfWindowWidth.setEditable(true);
		tfWindowHeight = new JTextField(5);
		tfWindowHeight.setFont(Control.textFont);
		tfWindowHeight.setForeground(Control.colorBLACK);
		tfWindowHeight.setBorder(Control.fieldBorder);
		tfWindowHeight.setEditable(true);

		// Index 1 of cAlign, "middle", is the initial choice through selIndA.
		cbWindowAlign = new JComboBox<String>(cAlign);
		cbWindowAlign.setFont(Control.textFont);
		cbWindowAlign.setForeground(Control.colorBLACK);
		cbWindowAlign.setBorder(Control.fieldBorder);
		cbWindowAlign.setSelectedIndex(selIndA);
		// The listener is added after the initial selection is set, so that first selection sends
		// no event to this dialog.
		cbWindowAlign.addActionListener(this);
		// A fixed command string keeps alignment events apart from the button commands, which use
		// the localized labels.
		cbWindowAlign.setActionCommand(actA);

		tfWindowHspace = new JTextField(5);
		tfWindowHspace.setFont(Control.textFont);
		tfWindowHspace.setForeground(Control.colorBLACK);
		tfWindowHspace.setBorder(Control.fieldBorder);
		tfWindowHspace.setEditable(true);
		tfWindowVspace = new JTextField(5);
		tfWindowVspace.setFont(Control.textFont);
		tfWindowVspace.setForeground(Control.colorBLACK);
		tfWindowVspace.setBorder(Control.fieldBorder);
		tfWindowVspace.setEditable(true);
		tfAltText = new JTextField(40);
		tfAltText.setFont(Control.textFont);
		tfAltText.setForeground(Control.colorBLACK);
		tfAltText.setBorder(Control.fieldBorder);
		tfAltText.setEditable(true);
		// The JList is built on this vector and is given it again through setListData after every
		// add, delete or move.
		parmVect = new Vector<String>();
		tfParmList = new JList<String>(parmVect);
		tfParmList.setFont(Control.textFont);
		tfParmList.setForeground(Control.colorBLACK);
		tfParmList.setBorder(Control.fieldBorder);
		tfParmList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Vertical scrolling only; long parameter entries are cut off on the right rather than
		// scrolled.
		textArea = new JScrollPane(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		textArea.setViewportView(tfParmList);
		// Preferred size is taken from the still empty list; the GridBag cell, set to fill BOTH,
		// then stretches it.
		textArea.setPreferredSize(tfParmList.getPreferredSize());
		tfParmName = new JTextField(40);
		tfParmName.setFont(Control.textFont);
		tfParmName.setForeground(Control.colorBLACK);
		tfParmName.setBorder(Control.fieldBorder);
		tfParmName.setEditable(true);
		tfParmValue = new JTextField(40);
		tfParmValue.setFont(Control.textFont);
		tfParmValue.setForeground(Control.colorBLACK);
		tfParmValue.setBorder(Control.fieldBorder);
		tfParmValue.setEditable(true);
		// Read-only status line in red; handlers write their messages here.
		tfMessages = new JTextField(64);
		tfMessages.setFont(Control.textFont);
		tfMessages.setForeground(Control.colorRED);
		tfMessages.setBorder(Control.fieldBorder);
		tfMessages.setEditable(false);

		// Button configuration
		setFont(Control.swingDialogFont);

		buttonContainer = new JPanel();
		// Two rows of four with 6 px horizontal and 2 px vertical gaps; the add order below fills
		// row one with help, save, add and up, and row two with reset, cancel, delete and down.
		buttonContainer.setLayout( new GridLayout( 2,4, 6,2 ));

		helpButton.setFont(Control.swingButtonFont);
		helpButton.setForeground(Control.colorWHITE);
		helpButton.setBackground(Control.colorDARKGREY);
		helpButton.setBorder(buttonBorderRaised);
		helpButton.addMouseListener(this);
		helpButton.addActionListener(this);

		cancelButton.setFont(Control.swingButtonFont);
		cancelButton.setForeground(Control.colorWHITE);
		cancelButton.setBackground(Control.colorDARKGREY);
		cancelButton.setBorder(buttonBorderRaised);
		cancelButton.addMouseListener(this);
		cancelButton.addActionListener(this);

		saveButton.setFont(Control.swingButtonFont);
		saveButton.setForeground(Control.colorWHITE);
		saveButton.setBackground(Control.colorDARKGREY);
		saveButton.setBorder(buttonBorderRaised);
		saveButton.addMouseListener(this);
		saveButton.addActionListener(this);

		resetButton.setFont(Control.swingButtonFont);
		resetButton.setForeground(Control.colorWHITE);
		resetButton.setBackground(Control.colorDARKGREY);
		resetButton.setBorder(buttonBorderRaised);
		resetButton.addMouseListener(this);
		resetButton.addActionListener(this);

		addPButton.setFont(Control.swingButtonFont);
		addPButton.setForeground(Control.colorWHITE);
		addPButton.setBackground(Control.colorDARKGREY);
		addPButton.setBorder(buttonBorderRaised);
		addPButton.addMouseListener(this);
		addPButton.addActionListener(this);

		delPButton.setFont(Control.swingButtonFont);
		delPButton.setForeground(Control.colorWHITE);
		delPButton.setBackground(Control.colorDARKGREY);
		delPButton.setBorder(buttonBorderRaised);
		delPButton.addMouseListener(this);
		delPButton.addActionListener(this);

		upPButton.setFont(Control.swingButtonFont);
		upPButton.setForeground(Control.colorWHITE);
		upPButton.setBackground(Control.colorDARKGREY);
		upPButton.setBorder(buttonBorderRaised);
		upPButton.addMouseListener(this);
		upPButton.addActionListener(this);

		dwnPButton.setFont(Control.swingButtonFont);
		dwnPButton.setForeground(Control.colorWHITE);
		dwnPButton.setBackground(Control.colorDARKGREY);
		dwnPButton.setBorder(buttonBorderRaised);
		dwnPButton.addMouseListener(this);
		dwnPButton.addActionListener(this);

		buttonContainer.add(helpButton);
		buttonContainer.add(saveButton);
		buttonContainer.add(addPButton);
		buttonContainer.add(upPButton);
		buttonContainer.add(resetButton);
		buttonContainer.add(cancelButton);
		buttonContainer.add(delPButton);
		buttonContainer.add(dwnPButton);
		buttonContainer.validate();

		flDlgButton.setFont(Control.swingButtonFont);
		flDlgButton.setForeground(Control.colorWHITE);
		flDlgButton.setBackground(Control.colorDARKGREY);
		flDlgButton.setBorder(buttonBorderRaised);
		flDlgButton.addMouseListener(this);
		flDlgButton.addActionListener(this);
		// This button's command is the literal "FileDialog", not its localized label, and
		// actionPerformed matches that literal.
		flDlgButton.setActionCommand("FileDialog" );
		//-------------------------------------------------

		getContentPane().setLayout(gb);

		//  file name
		gbc = new GridBagConstraints();
		// The grid has four columns: labels sit in column 0, and most fields span columns 1 to 3,
		// across rows 0 to 14.
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(fileName,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfFileName, gbc);

		//  code base
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(codeBase,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfCodeBase, gbc);

		// jar archives
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(jarArchive,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The chooser button takes column 1 of the archive row, and the archive text field spans
		// columns 2 and 3 beside it.
		getContentPane().add(flDlgButton,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.gridwidth = 2;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfJarArchive, gbc);

		// window width
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(windowWidth,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfWindowWidth, gbc);

		// window height
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 2;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// The height label sits in column 2, anchored EAST, so it lines up against its field in
		// column 3; the vertical space label does the same below.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(windowHeight,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 3;
		gbc.gridy = 3;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfWindowHeight, gbc);

		// horizontal space
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(windowHspace,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfWindowHspace, gbc);

		// vertical space
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(windowVspace,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 3;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfWindowVspace, gbc);

		// alt text
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.gridwidth = 3;
		gbc.gridheight = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The alt text label spans rows 5 and 6 in columns 0 to 2, while column 3 of row 5 holds
		// the align label above the combo box.
		getContentPane().add(altText,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.insets = borders;
		gbc.gridx = 3;
		gbc.gridy = 5;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(windowAlign,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.gridwidth = 3;
		gbc.gridheight = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(tfAltText, gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 3;
		gbc.gridy = 6;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(cbWindowAlign, gbc);

		// Parms
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.gridwidth = 1;
		gbc.gridheight = 4;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		// A weighty of 2.0 gives the parameter rows a double share of any extra height when the
		// dialog grows.
		gbc.weighty = 2.0;
		getContentPane().add(parmList,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 7;
		gbc.gridwidth = 3;
		gbc.gridheight = 4;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		getContentPane().add(textArea,gbc);

		// Param name
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 11;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(parmName,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 11;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfParmName, gbc);

		// Param value
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = borders;
		gbc.gridy = 12;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(parmValue,gbc);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 1;
		gbc.gridy = 12;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(tfParmValue, gbc);

		// messages
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 13;
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(tfMessages,gbc);

		// compose buttons
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = borders;
		gbc.gridx = 0;
		gbc.gridy = 14;
		gbc.gridwidth = 4;
		gbc.gridheight = 2;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(buttonContainer,gbc);

		// if file exists, set up according to file contents
		if (fileExists)
		{
			// The listener is detached while analyseFile selects an alignment, so no actA event
			// fires during parsing; selIndA is read from the combo box at the end of the
			// constructor instead.
			cbWindowAlign.removeActionListener(this);
			analyseFile(this.htmlPath, this.initFilNam + fileExt);
			cbWindowAlign.addActionListener(this);
			tfFileName.setText(this.initFilNam + fileExt);
			tfCodeBase.setText(this.htmlPath);
			// Message 73 is shown with the HTML directory inserted, in both branches.
			tfMessages.setText(Message.getMsgAndInsert(73, this.htmlPath));
		}
		else
		{
			tfFileName.setText(this.initFilNam + fileExt);
			tfCodeBase.setText(this.htmlPath);
			tfJarArchive.setText("");
			// Default size is 300 by 300 with zero spacing; alignment stays at "middle" from
			// selIndA.
			tfWindowWidth.setText("300");
			tfWindowHeight.setText("300");
			tfWindowHspace.setText("0");
			tfWindowVspace.setText("0");
			tfAltText.setText(Message.getMessage(81));
			tfAltText.setHorizontalAlignment(JTextField.LEFT);
			tfMessages.setText(Message.getMsgAndInsert(73, this.htmlPath));
		}

		//===========================================================================================
		// Show the Output Window
		pack();
		// Modal from here on, so showing the dialog blocks its caller until dispose runs in
		// handleClosing.
		setModal(true);
		setResizable(true);
		// Replaces the packed size with the fixed 400 by 470 from dialogDimension.
		setSize(dialogDimension);
		setLocation(windowLoc);

		msgTxt = new StringBuffer(120);
		msgTxt.append(" ");

		// selIndA takes the alignment analyseFile selected, or "middle" when the page names none.
		selIndA = cbWindowAlign.getSelectedIndex();
	}

	//----------------- WindowListener Interface -------------------
	@Override
	public void windowActivated(WindowEvent we)
	{
	}

	@Override
	public void windowDeactivated(WindowEvent we)
	{
	}

	@Override
	public void windowDeiconified(WindowEvent we)
	{
	}

	@Override
	public void windowClosed(WindowEvent we)
	{
	}

	@Override
	public void windowClosing( WindowEvent we)
	{
		// Reacts only to this dialog's own window, and closes it through the same handleClosing
		// that Cancel and Save use.
		if(we.getWindow().equals(this))
			handleClosing();
	}

	@Override
	public void windowIconified(WindowEvent we)
	{
	}

	@Override
	public void windowOpened(WindowEvent we)
	{
	}

	//---------------- MouseListener Interface ------------------
	@Override
	public void mouseClicked(MouseEvent me)
	{	// do nothing
	}
	@Override
	public void mouseEntered(MouseEvent me)
	{	// do nothing
	}
	@Override
	public void mouseExited(MouseEvent me)
	{
		// The mouse listener is registered only on JButtons, so the cast holds for every event
		// that arrives here.
		aButton=(JButton)me.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}
	//----------------
	@Override
	public void mousePressed (MouseEvent me)
	{
		aButton = (JButton)me.getComponent();
		// Lowered while the mouse is held; mouseReleased and mouseExited put the raised border
		// back.
		aButton.setBorder(buttonBorderLowered);
	}
	@Override
	public void mouseReleased (MouseEvent me)
	{
		aButton = (JButton)me.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}

	//=====================================================================================================
	//  HTML-Generation

	private String extractAppletName(String appletTag)
	//-----------------------------------------------------
	{
		// Takes the text before the first space as the name: "Foo width=1" gives "Foo", "Foo" is
		// returned whole, and a leading space gives "".
		String aName="";
		int wPos = appletTag.indexOf(" ");
		if (wPos < 0)	aName= appletTag;	// Applet has no details!
		else		aName= appletTag.substring(0,wPos);
		return aName;
	}

	//----------------- ActionListener Interface -------------------
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		boolean processed= false;
		String actionName= evt.getActionCommand();

		// clear message display
		System.gc();
		// The message field is cleared before any handler runs, so only a message from this click
		// stays visible.
		tfMessages.setText( msgTxt.toString());

		//----------------- process help -----------------
		if( actionName.equals( lbHlp))
		{
			processed = true;
			// Each test below is a separate if rather than else-if, so a command equal to several
			// label texts runs every matching handler in turn.
			Control.theControl.invokeBrowser( "HELP", "htmlDlg");
		}

		//----------------- process cancel Button -----------------
		if( actionName.equals( lbCan))
		{
			processed = true;
			handleClosing();
		}

		//----------------- process add parm Button -----------------
		if( actionName.equals( lbAdd))
		{
			processed = true;
			handleAddParmButton();
		}

		//----------------- process delete parm Button -----------------
		if( actionName.equals( lbDel))
		{
			processed = true;
			handleDelParmButton();
		}

		//----------------- process move down parm Button -----------------
		if( actionName.equals( lbDwn))
		{
			processed = true;
			handleMoveDownButton();
		}

		//----------------- process move up parm Button -----------------
		if( actionName.equals( lbUp))
		{
			processed = true;
			handleMoveUpButton();
		}

		//----------------- process Reset Button -----------------
		if( actionName.equals( lbRes))
		{
			processed = true;
			handleResetButton();
		}

		//----------------- process Save Button -----------------
		if( actionName.equals( lbSav))
		{
			processed = true;
			handleSaveButton();
		}

		//----------------- process FileDialog Button -----------------
		if( actionName.equals("FileDialog" ))
		{
			processed = true;
			handleFileDialogButton();
		}

		//----------------- process alignment selection  -----------------
		if(	actionName.equals( actA ))
		{
			processed = true;
			// Keeps selIndA equal to the combo box, because handleSaveButton reads selIndA and not
			// the combo box.
			selIndA  = cbWindowAlign.getSelectedIndex();
		}
	}

	//======================================================================================================================
	// Specific private methods
	//======================================================================================================================

	private void handleFileDialogButton()
	//------------------------------------
	{
		String fileName="";
		String fstring1="";
		// Length of the HTML directory path, used to cut that prefix and the following separator
		// off the chosen file's path.
		int		subLen = htmlPath.length();

		JFileChooser fd = new JFileChooser();
		JadeFileFilter jff = new JadeFileFilter();
		// The chooser starts in the HTML directory and shows only files ending in "jar" or "JAR".
		fd.setCurrentDirectory(new File(htmlPath));
		jff.addExtension("jar");
		jff.addExtension("JAR");
		fd.setFileFilter(jff);
		fd.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fd.setMultiSelectionEnabled(false);
		// showOpenDialog blocks until the user approves or cancels.
		if (fd.showOpenDialog( this) == JFileChooser.APPROVE_OPTION)
		{	//------ file selected via JFileChooser
			File fil = fd.getSelectedFile();
			try{
				fileName = fil.getCanonicalPath();
			}
			catch(IOException e2)
			{	// do nothing
				fileName = "";
			}
		}
		else			fileName = "";
		// A cancelled chooser or a failed path lookup leaves fileName empty, not null. That empty
		// name fails the prefix test unless htmlPath is empty, so a message is shown and nothing
		// is appended.
		if( fileName != null)
		{	// reduce filename
			fstring1= fileName.toLowerCase();
			// The chosen jar is kept only if its path starts with the HTML directory (compared
			// without case), and it is then stored relative to that directory. For htmlPath "/p"
			// and file "/p/lib/a.jar", subLen is 2 and the relative name is "lib/a.jar". Note that
			// the name is stored in its original case.
			if( fstring1.indexOf(htmlPath.toLowerCase()) == 0)	// should be
			{
				if (subLen < 0)		fstring1 ="";
				else {
					if (fstring1.length() > subLen)		fstring1 = fileName.substring(subLen +1);
					else					fstring1 = "";
				}
			}
			else
			{	tfMessages.setText(Message.getMsgAndInsert(43,htmlPath));
				fstring1 = "";
			}
			// The new jar is appended to what the field already holds, separated by " , ": "a.jar"
			// plus "lib/b.jar" gives "a.jar , lib/b.jar"; an empty relative name leaves the
			// trimmed text as it was.
			provArchives = tfJarArchive.getText();
			provArchives = provArchives.trim();
			if (provArchives.length() > 0)
			{	if (fstring1.length() > 0)
					provArchives = provArchives + " , " + fstring1;
			}
			else
				provArchives = fstring1;
			tfJarArchive.setText(provArchives);
		}
	}

	private void handleAddParmButton()
	{
		// Both name and value must be non-empty after trimming, or message 74 is shown and nothing
		// is added.
		String textName		= tfParmName.getText();
		String textValue	= tfParmValue.getText();

		textName = textName.trim();
		textValue = textValue.trim();

		// Test sensible input
		if ((textName.length()==0)||(textValue.length()==0))
		{
			tfMessages.setText(Message.getMessage(74));
		}
		else
		{
			// For name "speed" and value "5" this stores "name=speed value=5", which
			// generateHTMLDocu writes as <param name=speed value=5>.
			String aParm = "name="+ textName +" value="+textValue;
			parmVect.add(aParm);
			tfParmList.setListData(parmVect);
			// The input fields are cleared only after a successful add, so rejected input stays on
			// screen for correction.
			tfParmName.setText("");
			tfParmValue.setText("");
		}
	}

	private void handleDelParmButton()
	{
		//-----------------------------------
		String selValue;
		int    selIndx;

		tfParmName.setText("");
		tfParmValue.setText("");

		// Test sensible input
		selIndx = tfParmList.getSelectedIndex();
		// Nothing is selected, so message 75 is shown and the list is left unchanged.
		if (selIndx < 0)
		{
			tfMessages.setText(Message.getMessage(75));
		}
		else
		{
			selValue = (String)tfParmList.getSelectedValue();
			// Removes the first entry equal to the selected text, so when two entries are equal
			// the earlier one goes, whichever row was selected.
			parmVect.remove(selValue);
			tfParmList.setListData(parmVect);
			tfMessages.setText(Message.getMsgAndInsert(76,selValue));
		}
	}

	private void handleMoveDownButton()
	{
		//-----------------------------------
		String selValue;
		int    selIndx;
		int    vSize;

		tfParmName.setText("");
		tfParmValue.setText("");

		// Test sensible input
		vSize = parmVect.size();
		// With fewer than two entries there is nothing to reorder, and the method returns with no
		// message.
		if (vSize>1)
		{
			selIndx = tfParmList.getSelectedIndex();
			if (selIndx < 0)
			{	tfMessages.setText(Message.getMessage(77));
			}
			else
			{
				selValue = (String)tfParmList.getSelectedValue();
				parmVect.remove(selValue);
				// After the removal the vector holds vSize-1 items, so the target is one past the
				// old index, capped at the end: with 3 entries, index 0 goes to 1 and index 2
				// stays at 2.
				selIndx += 1;
				if (selIndx == vSize)
					selIndx -= 1;
				parmVect.add(selIndx,selValue);
				tfParmList.setListData(parmVect);
			}
		}
	}

	private void handleMoveUpButton()
	{
		//-----------------------------------
		String selValue;
		int    selIndx;

		tfParmName.setText("");
		tfParmValue.setText("");

		// Test sensible input
		if (parmVect.size()>1)
		{
			selIndx = tfParmList.getSelectedIndex();
			if (selIndx < 0)
			{	tfMessages.setText(Message.getMessage(77));
			}
			else
			{
				selValue = (String)tfParmList.getSelectedValue();
				// As with delete, remove(Object) takes the first equal entry, which is not the
				// selected row when duplicates exist.
				parmVect.remove(selValue);
				// The target is one before the old index, capped at 0: index 2 goes to 1, and
				// index 0 stays first.
				selIndx -= 1;
				if (selIndx < 0)
					selIndx = 0;
				parmVect.add(selIndx,selValue);
				tfParmList.setListData(parmVect);
			}
		}
	}

	private void handleResetButton()
	{
		// Reset always uses ".html", even when the page that was loaded uses ".htm".
		tfFileName.setText(initFilNam+".html");
		tfCodeBase.setText(htmlPath);
		// The archive field gets back provArchives, the value last set by analyseFile, the jar
		// chooser or a save.
		tfJarArchive.setText(provArchives);
		tfWindowWidth.setText("300");
		tfWindowHeight.setText("300");
		tfWindowHspace.setText("0");
		tfWindowVspace.setText("0");
		// The combo listener is attached at this point, so this selection fires an actA event that
		// sets selIndA back to 1.
		cbWindowAlign.setSelectedIndex(1);	//middle
		tfAltText.setText(Message.getMessage(81));
		// empty list
		parmVect.removeAllElements();
		tfParmList.setListData(parmVect);
		tfParmName.setText("");
		tfParmValue.setText("");
		tfMessages.setText(Message.getMsgAndInsert(73, htmlPath));
	}

	private void handleSaveButton()
	{
		String errField = "";
		boolean isError = false;

		// Test validity of fields
		htmlFilNam = tfFileName.getText();
		htmlFilNam = htmlFilNam.trim();
		if (htmlFilNam.length() < 0)
		{
			errField = "File name";
			isError  = true;
		}
		else
		{
			// The name must contain ".htm" anywhere: "page.htm" and "page.html" pass, while "page"
			// fails with "File name".
			int pextPos = htmlFilNam.indexOf(".htm");
			if (pextPos < 0)
			{
				errField = "File name";
				isError  = true;
			}
		}
		provCodeBase = tfCodeBase.getText();
		provCodeBase = provCodeBase.trim();
		provArchives = tfJarArchive.getText();
		provArchives = provArchives.trim();
		winWidth = tfWindowWidth.getText();
		winWidth = winWidth.trim();
		// check on integer
		try
		{	Short.valueOf(winWidth);
		}
		catch(NumberFormatException nfe)
		{	errField = "Width";
			isError  = true;
		}
		winHeight = tfWindowHeight.getText();
		winHeight = winHeight.trim();
		// check on integer
		try
		{	Short.valueOf(winHeight);
		}
		catch(NumberFormatException nfe)
		{	errField = "Height";
			isError  = true;
		}
		winHspace = tfWindowHspace.getText();
		winHspace = winHspace.trim();
		// check on integer
		try
		{	Short.valueOf(winHspace);
		}
		catch(NumberFormatException nfe)
		{	errField = "Hor.space";
			isError  = true;
		}
		winVspace = tfWindowVspace.getText();
		winVspace = winVspace.trim();
		// check on integer
		try
		{	Short.valueOf(winVspace);
		}
		catch(NumberFormatException nfe)
		{	errField = "Vert.space";
			isError  = true;
		}
		// The alignment comes from selIndA, not from the combo box directly.
		winAlign    = cAlign[selIndA];
		provAltText = tfAltText.getText();
		provAltText = provAltText.trim();

		// copy parms vector to String[]
		nrParms = parmVect.size();
		if (nrParms > 0)
		{
			provParms = new String[nrParms];
			for (int i=0; i<nrParms; i++)
			{
				// Entries are copied in list order, so moving them up or down sets the order of
				// the param tags in the page.
				provParms[i] = (String)parmVect.get(i);
			}
		}

		// test if error occured
		if (isError)
		{
			tfMessages.setText(Message.getMsgAndInsert(78,errField));
		}
		else
		{
			// The boolean result is not checked; after the call the file menu is rebuilt and the
			// dialog is disposed in every case.
			generateHTMLOutput(htmlPath);
			Control.theControl.buildFileMenuItems();
			handleClosing();
		}
	}

	//----------------------------------------------------
	private boolean generateHTMLOutput(String htmlDir)
	//----------------------------------------------------
	// write a formatted file
	{
		boolean isOK = false;
		String htmlFileSpec;
		int procStep = 0;

		// An empty directory writes nothing and shows message 79.
		if(htmlDir.length()==0)
		{	// no HTML directory
			tfMessages.setText(Message.getMessage(79));
			return isOK;
		}
		// The page is written to the directory the dialog was opened with, combined with the file
		// name typed in the field.
		htmlFileSpec = htmlDir + Control.fileSep + htmlFilNam;

		File aFile=new File( htmlFileSpec);
		try
		{
			// createNewFile returns false when the file already exists; FileWriter then truncates
			// it, so an existing page is replaced.
			aFile.createNewFile();
			theFileWriter = new FileWriter(aFile);
			//--------------------
			generateHTMLDocu();
			//--------------------
			theFileWriter.close();
			isOK = true;
		}
		//----------------- Error trapping  -----------------
		catch( IOException e)
		{
			// Any IOException from creating, writing or closing ends up here and is shown as
			// message 80 with the exception text.
			tfMessages.setText(Message.getMsgAndInsert(80,e.toString()));
			return false;
		}
		return isOK;
	}

	public void writeElement(String content) throws IOException
	//----------------------------------------------------
	{	//------------ write a line with cr/lf
		// Adds CR LF to the content and writes it through the writer shared with
		// generateHTMLOutput, so this works only during that method's generateHTMLDocu call.
		String theElement = content + cr + lf;
		int theLength=theElement.length();
		theFileWriter.write(theElement,0,theLength);
	}

	public void generateHTMLDocu() throws IOException
	//--------------------------------------------------------------
	{
		String cc = String.valueOf(dqc);

		writeElement("<html>");
		writeElement("   <head>");
		writeElement("      <title>"+ c1 + appletName + " </title>");
		writeElement("   </head>");
		writeElement("   <body>");
		writeElement("      <h1>"+ c1 + appletName + " </h1>");
		writeElement("      <hr>");
		// Every attribute goes on its own line, except that width and height share one;
		// analyseFile depends on this layout, for example "hspace=0" on a line of its own and
		// archive and alt values ending in a closing quote.
		writeElement("      <applet code="+cc+appletName+".class"+cc);
		// provArchives
		if (provArchives.length()>0)
		{
			writeElement("              archive="+cc+provArchives+cc);
		}
		// Width and height are written unquoted on one line, such as "width=300 height=300";
		// analyseFile reads the width up to the space and the height up to the end of the line.
		writeElement("              width="+winWidth+" height="+winHeight);
		if (winHspace.length()>0)
		{
			writeElement("              hspace="+winHspace);
		}
		if (winVspace.length()>0)
		{
			writeElement("              vspace="+winVspace);
		}
		// winAlign always comes from cAlign when saving, so an align line is always written.
		if (winAlign.length()>0)
		{
			writeElement("              align="+winAlign);
		}
		if (provAltText.length()>0)
		{
			writeElement("              alt="+cc+provAltText+cc);
		}
		writeElement("      >");
		// parms
		if (nrParms>0)
		{
			for (int i=0; i<nrParms; i++)
			{
				// Each stored entry goes inside the tag as is, giving lines such as <param
				// name=speed value=5>.
				writeElement("              <param "+provParms[i]+">");
			}
		}
		writeElement("      </applet>");
		writeElement("      <hr>");
		writeElement("   </body>");
		writeElement("</html>");
	}

	//=====================================================================================================
	// Utility methods
	//=====================================================================================================
	public void handleClosing()
	//=====================================================================================================
	{
		// Disposing releases the dialog's window and ends the modal wait of whoever showed it.
		dispose();
	}

	public boolean testFileExistence(String fPath, String fName)
	// test if file exists
	//---------------------------------------------------------------------------
	{
		File aFile =null;
		int  aSize =0;
		String theFileName;
		boolean bResult;

		// Joins directory, separator and name; the existence check also returns true when that
		// path names a directory.
		theFileName = fPath+Control.fileSep+fName;
		if (theFileName.length()==0)
		{
			return false;
		}
		// get file
		aFile = new File(theFileName);
		bResult = aFile.exists();
		aFile = null;
		return bResult;
	}

	public boolean analyseFile(String fPath, String fName)
	// read the applet settings from an existing HTML file
	//---------------------------------------------------------------------------
	{
		//-------------------------------------------------------------------------------------------
		File 		aFile=null;
		FileReader	theFileReader= null;
		BufferedReader 	reader = null;
		String 		theFileName;

		String		aLine;
		// Set to true once reading stops at end of file or at the closing applet tag, which is the
		// value returned.
		boolean		stophtml	= false;
		boolean		goOn		= true;

		theFileName = fPath+Control.fileSep+fName;

		//---------- check for an empty file name
		if( theFileName.length()==0)
		{
			return false;
		}
		//----------------------------
		try
		{
			aFile = new File( theFileName);
			// FileReader decodes with the platform default charset.
			theFileReader = new FileReader( theFileName);		// open file
			reader = new BufferedReader ( theFileReader);
			//--------------- read file line by line
			while (goOn)
			{
				// Lines are read one by one; each key is looked for anywhere in the line, and the
				// value is cut out with fixed offsets.
				aLine = reader.readLine();
				if (aLine==null)
				{
					reader.close();
					stophtml = true;
					goOn= false;
				}
				else
				{
					boolean	processed= false;
					// ---------------- detect objects ---------
					if (!processed)
					{
						// detect end of applet
						int aPos  = aLine.indexOf("</applet>");
						//--------------------------------
						if( aPos >-1)
						{
							reader.close();
							stophtml = true;
							goOn= false;
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("<applet code=");
						//--------------------------------
						if (aPos > -1)
						{
							processed=true;
							int aPos2 = aLine.indexOf(".class");
							// Assumes the tag was written as <applet code="Name.class": offset 14
							// is the length of "<applet code=" plus the opening quote. For "
							// <applet code=\"Foo.class\"" with aPos 6, the name runs from index 20
							// up to ".class", giving Foo. A line without ".class" keeps the name
							// taken from the applet tag.
							if (aPos2 >= aPos+14)
								appletName = aLine.substring(aPos+14,aPos2);	// after the opening quote up to ".class"
						}
					}
					if (!processed)
					{
						// detect archive
						int aPos1 = aLine.indexOf("archive=");
						//-------------------------------
						if( aPos1 >-1)
						{
							processed=true;
							int aPos2 = aLine.length()-1;	// omit quote
							// Skips "archive=" and the opening quote (9 characters) and drops the
							// last character of the line: archive="a.jar , b.jar" gives "a.jar ,
							// b.jar".
							String aName = aLine.substring(aPos1+9,aPos2);
							provArchives = aName;
							tfJarArchive.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("width=");
						//--------------------------------
						if (aPos > -1)
						{
							// detect space after parm
							int aPos2 = aLine.indexOf(" ",aPos);
							// On "width=300 height=300" a space follows the width, so processed
							// stays false and the height branch below reads "300" from the same
							// line; a line holding only "width=300" ends the value at the line's
							// end.
							if (aPos2 == -1)
							{	processed=true;
								// detect end of line
								aPos2 = aLine.length();
							}
							String aName  = aLine.substring(aPos+6,aPos2);
							winWidth = aName;
							tfWindowWidth.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("height=");
						//--------------------------------
						if (aPos > -1)
						{
							// detect space after parm
							int aPos2 = aLine.indexOf(" ",aPos);
							if (aPos2 == -1)
							{	processed=true;
								// detect end of line
								aPos2 = aLine.length();
							}
							String aName  = aLine.substring(aPos+7,aPos2);
							winHeight = aName;
							tfWindowHeight.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("hspace=");
						//--------------------------------
						if (aPos > -1)
						{
							processed=true;
							int aPos2 = aLine.length();	// at end of line
							// The value runs to the end of the line, so "hspace=0" gives "0"; this
							// branch runs before vspace and align, so a line containing "hspace="
							// is taken here.
							String aName  = aLine.substring(aPos+7,aPos2);
							winHspace = aName;
							tfWindowHspace.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("vspace=");
						//--------------------------------
						if (aPos > -1)
						{
							processed=true;
							int aPos2 = aLine.length();	// at end of line
							String aName  = aLine.substring(aPos+7,aPos2);
							winVspace = aName;
							tfWindowVspace.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("align=");
						//--------------------------------
						if (aPos > -1)
						{
							processed=true;
							int aPos2 = aLine.length();	// at end of line
							// Only an exact match with a cAlign entry changes the combo box; any
							// other text stays in winAlign and leaves the current selection as it
							// was.
							String aName  = aLine.substring(aPos+6,aPos2);
							winAlign = aName;
							if (winAlign.compareTo(cAlign[0]) ==0)	cbWindowAlign.setSelectedIndex(0);
							if (winAlign.compareTo(cAlign[1]) ==0)	cbWindowAlign.setSelectedIndex(1);
							if (winAlign.compareTo(cAlign[2]) ==0)	cbWindowAlign.setSelectedIndex(2);
							if (winAlign.compareTo(cAlign[3]) ==0)	cbWindowAlign.setSelectedIndex(3);
							if (winAlign.compareTo(cAlign[4]) ==0)	cbWindowAlign.setSelectedIndex(4);
						}
					}
					if (!processed)
					{
						int aPos1 = aLine.indexOf("alt=");
						//-------------------------------
						if( aPos1 >-1)
						{
							processed=true;
							int aPos2 = aLine.length()-1;	// omit quote
							// Skips "alt=" and the opening quote (5 characters) and drops the last
							// character, which the generated page makes the closing quote.
							String aName = aLine.substring(aPos1+5,aPos2);
							provAltText = aName;
							tfAltText.setText(aName);
						}
					}
					if (!processed)
					{
						int aPos = aLine.indexOf("<param name=");
						//--------------------------------
						if (aPos > -1)
						{
							processed=true;
							int aPos2 = aLine.indexOf(">");
							// "<param " is 7 characters, so the text starts at "name=" and ends
							// before the first ">" on the line, giving back exactly the "name=N
							// value=V" form that the add button stores.
							String aName  = aLine.substring(aPos+7,aPos2);	// "name=..." up to the closing bracket
							// Parsed parameters go straight into the vector that backs the list,
							// added to any entries it already holds.
							parmVect.add(aName);
						}
					}
				}
			}	//---------------------------------------------
		}
		//----------------- Error trapping  -----------------
		catch( FileNotFoundException e)
		{
			// inform about wrong file name
			stophtml = false;
			// A missing file returns false and only prints a note to standard output.
			System.out.println("HTML-File not found");
			return false;
		}
		catch( IOException e)
		{
			// Any other read error also returns false, because stophtml is set only after the
			// reader has been closed.
			System.out.println("IOException occured:"+e);
		}
	return stophtml;
	}

}	// end class
