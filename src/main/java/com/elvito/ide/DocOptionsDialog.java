package com.elvito.ide;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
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
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Dialog for editing the javadoc options string of a project
 * or of a javadoc run.
 */
public class DocOptionsDialog extends javax.swing.JDialog implements
	WindowListener,
	ActionListener,
	MouseListener,
	FocusListener,
	ItemListener,
	ComponentListener	{


// ***********************************************************************************
// * Local constants
// ***********************************************************************************

	private static Dimension dialogDimension = new Dimension(445, 560 );
	private static String theCopyright = "© Alex Sample, 2000, 2001, 2002";
	private static String theGenerator = "Generated with JadeIDE © Alex Sample, 2002";
	public static Border buttonBorderRaised		// RAISED BUTTON BORDER
		= Control.buttonBorderRaised ;
	public static Border buttonBorderLowered		// LOWERED BUTTON BORDER
		= Control.buttonBorderLowered ;

// ***********************************************************************************
// * Static texts for buttons etc , i.e. language dependent strings
// ***********************************************************************************

	public static String blFind;
	public static String blPHelp;
	public static String blWHelp;
	public static String blSave;
	public static String blDef;
	public static String blRet;
	public static String clPub;
	public static String clProt;
	public static String clPack;
	public static String clPriv;
	public static String clVerb;
	public static String clUse;
	public static String clVers;
	public static String clAuth;
	public static String clNDep;
	public static String clNTre;
	public static String clNInd;
	public static String clNHlp;
	public static String clNBar;
	public static String clOvrV;
	public static String clExtD;
	public static String clWinT;
	public static String clDocT;
	public static String clPagH;
	public static String clPagF;
	public static String clPagB;
	public static String llSelO;
	public static String llSupO;
	public static String llOvrF;
	public static String llExtD;
	public static String llWinT;
	public static String llDocT;
	public static String llPagH;
	public static String llPagF;
	public static String llPagB;
	public static String llAddO;
	public static int cFldW;
	public static String cFOFT;
	public static String cFEDT;

// ***********************************************************************************
// * Variable declarations : general
// ***********************************************************************************

	private javax.swing.JButton	aButton;						//A TEMPORARY BUTTON REFERENCE
	private javax.swing.JTextField tfMessages;

// ***********************************************************************************
// * Variable declarations : Labels and input fields
// ***********************************************************************************

	private javax.swing.JLabel lbSelAndPres_Options;
	private javax.swing.JCheckBox cbPublic;
	private javax.swing.JCheckBox cbProtected;
	private javax.swing.JCheckBox cbPackage;
	private javax.swing.JCheckBox cbPrivate;
	private javax.swing.JCheckBox cbUse;
	private javax.swing.JCheckBox cbVersion;
	private javax.swing.JCheckBox cbAuthor;
	private javax.swing.JCheckBox cbVerbose;
	private javax.swing.JLabel lbSupression_Options;
	private javax.swing.JCheckBox cbNoDeprecated;
	private javax.swing.JCheckBox cbNoTree;
	private javax.swing.JCheckBox cbNoIndex;
	private javax.swing.JCheckBox cbNoHelp;
	private javax.swing.JCheckBox cbNoNavbar;
	private javax.swing.JLabel lbOverview_File;
	private javax.swing.JTextField tfOvFile;
	private javax.swing.JLabel lbExternal_Directories;
	private javax.swing.JTextField tfExtDir;
	private javax.swing.JLabel lbWindow_Title;
	private javax.swing.JTextField tfWinTitle;
	private javax.swing.JLabel lbDocument_Title;
	private javax.swing.JTextField tfDocTitle;
	private javax.swing.JLabel lbPagHeader;
	private javax.swing.JTextField tfPagHeader;
	private javax.swing.JLabel lbPagFooter;
	private javax.swing.JTextField tfPagFooter;
	private javax.swing.JLabel lbPagBottom;
	private javax.swing.JTextField tfPagBottom;
	private javax.swing.JLabel lbAdditional_Options;
	private javax.swing.JTextArea taAddOptions;
	private javax.swing.JScrollPane spAddOptions;

// ***********************************************************************************
// * Variable declarations : Buttons
// ***********************************************************************************

	private javax.swing.JButton	btFindO;
	private javax.swing.JButton btFindE;
	private javax.swing.JButton btPHelp;
	private javax.swing.JButton btWHelp;
	private javax.swing.JButton btSave;
	private javax.swing.JButton btDefault;
	private javax.swing.JButton btExit;

// ***********************************************************************************
// * Variable declarations : Panels, Layouts, Frames, Windows, Dialogs
// ***********************************************************************************

	private javax.swing.JPanel GP1 = new javax.swing.JPanel(new java.awt.GridLayout(1,4, 5, 2));
	private javax.swing.JPanel GP2 = new javax.swing.JPanel(new java.awt.GridLayout(1,4, 5, 2));
	/**
	 * Five columns, one for each bottom button.
	 */
	private javax.swing.JPanel GPBut = new javax.swing.JPanel(new java.awt.GridLayout(1,5, 5, 2));
	/**
	 * Holds the five suppression checkboxes in one left-aligned row.
	 */
	private javax.swing.JPanel FP1 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
	/**
	 * This panel is placed in the last row but never gets any components.
	 */
	private javax.swing.JPanel FP2 = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
	private javax.swing.JPanel GB2 = new javax.swing.JPanel(new java.awt.GridBagLayout());
	private javax.swing.JPanel GB3 = new javax.swing.JPanel(new java.awt.GridBagLayout());

	private java.awt.GridBagLayout gb = new java.awt.GridBagLayout();
	private java.awt.GridBagConstraints gbc;
	private java.awt.Insets borders = new java.awt.Insets(3, 5, 3, 5);
	private java.awt.Insets noborders = new java.awt.Insets(3, 0, 3, 0);

	private java.awt.Point ownerLoc;
	private java.awt.Point windowLoc;
	private DefineProjectDialog winOwnerProj = null;
	private StartJavaDocDialog winOwnerStart = null;
	private StringBuffer msgTxt;

// ***********************************************************************************
// * Parametrized Constructor: create a Javadoc Options dialog window
// ***********************************************************************************

          public DocOptionsDialog(
							DefineProjectDialog winOwnerProj,		// Owner window for project creation
							StartJavaDocDialog winOwnerStart,	// Owner window for javadoc startup
							String title,																// title
							String options,															// javadoc options string
							java.awt.Point location) {										// location, not used

		super();

//
// ***** WINDOW
//

		/**
		 * Name				: DocOptionsDialog
		 * Type				: Class
		 * Function		: super : JDialog
		 * 						; setModal
		 * 						; setTitle
		 * 						;	add WindowListener
		 *							; setFont
		 *							; setForeground
		 * 						; setBackground
					 * 						; getContentPane().setLayout
		 */

		setModal(false);
		setTitle(title);

		this.winOwnerProj = winOwnerProj;
		this.winOwnerStart = winOwnerStart;
		// The location argument is ignored. The dialog always opens at this fixed point.
		this.windowLoc = new Point(100,25);

		// The language strings must be loaded before any label, checkbox or button below reads
		// them. Otherwise those components get null texts.
		LangConst.setDocOptionsDialogLang(Control.lc) ;

		this.addWindowListener(this);
		this.addFocusListener(this);
		this.addComponentListener(this);

		this.setFont(Control.swingDialogFont);
		this.setForeground(Control.colorDARKBLUE) ;
		this.setBackground(Control.colorLIGHTGREY) ;
		this.getContentPane().setLayout(gb);

//
// ***** LABELS
//

		/**
		 * Name		: lbSelAndPres_Options
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbSelAndPres_Options = new javax.swing.JLabel(llSelO);
		this.lbSelAndPres_Options.setFont(Control.swingDialogFont);
		this.lbSelAndPres_Options.setForeground(Control.colorDARKBLUE);

		/**
		 * Name		: cbPublic
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 			: add listener
		 * 			: add to GP1[0]
		 */

		this.cbPublic = new javax.swing.JCheckBox(clPub, false);
		this.cbPublic.setFont(Control.swingButtonFont);
		this.cbPublic.setForeground(Control.colorDARKBLUE);
		this.cbPublic.addItemListener(this);
		this.GP1.add(cbPublic);

		/**
		 * Name		: cbProtected
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 			: add listener
		 * 			: add to GP1[1]
		 */

		this.cbProtected = new javax.swing.JCheckBox(clProt, false);
		this.cbProtected.setFont(Control.swingButtonFont);
		this.cbProtected.setForeground(Control.colorDARKBLUE);
		this.cbProtected.addItemListener(this);
		this.GP1.add(cbProtected);

		/**
		 * Name		: cbPackage
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 			: add listener
		 * 			: add to GP1[2]
		 */

		this.cbPackage = new javax.swing.JCheckBox(clPack, true);
		this.cbPackage.setFont(Control.swingButtonFont);
		this.cbPackage.setForeground(Control.colorDARKBLUE);
		this.cbPackage.addItemListener(this);
		this.GP1.add(cbPackage);

		/**
		 * Name		: cbPrivate
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 			: add listener
		 * 			: add to GP1[3]
		 */

		this.cbPrivate = new javax.swing.JCheckBox(clPriv, false);
		this.cbPrivate.setFont(Control.swingButtonFont);
		this.cbPrivate.setForeground(Control.colorDARKBLUE);
		this.cbPrivate.addItemListener(this);
		this.GP1.add(cbPrivate);

		this.GP1.validate();

		/**
		 * Name		: cbUse
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to GP2[0]
		 */

		this.cbUse = new javax.swing.JCheckBox(clUse, true);
		this.cbUse.setFont(Control.swingButtonFont);
		this.cbUse.setForeground(Control.colorDARKBLUE);
		this.cbUse.addItemListener(this);
		this.GP2.add(cbUse);

		/**
		 * Name		: cbVersion
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to GP2[1]
		 */

		this.cbVersion = new javax.swing.JCheckBox(clVers, true);
		this.cbVersion.setFont(Control.swingButtonFont);
		this.cbVersion.setForeground(Control.colorDARKBLUE);
		this.cbVersion.addItemListener(this);
		this.GP2.add(cbVersion);

		/**
		 * Name		: cbAuthor
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to GP2[2]
		 */

		this.cbAuthor = new javax.swing.JCheckBox(clAuth, true);
		this.cbAuthor.setFont(Control.swingButtonFont);
		this.cbAuthor.setForeground(Control.colorDARKBLUE);
		this.cbAuthor.addItemListener(this);
		this.GP2.add(cbAuthor);

		/**
		 * Name		: cbVerbose
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to GP2[3]
		 */

		this.cbVerbose = new javax.swing.JCheckBox(clVerb, false);
		this.cbVerbose.setFont(Control.swingButtonFont);
		this.cbVerbose.setForeground(Control.colorDARKBLUE);
		this.cbVerbose.addItemListener(this);
		this.GP2.add(cbVerbose);

		this.GP2.validate();

		/**
		 * Name		: lbSupression_Options
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbSupression_Options = new javax.swing.JLabel(llSupO);
		this.lbSupression_Options.setFont(Control.swingDialogFont);
		this.lbSupression_Options.setForeground(Control.colorDARKBLUE);

		/**
		 * Name		: cbNoDeprecated
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to FP1
		 */

		this.cbNoDeprecated = new javax.swing.JCheckBox(clNDep, true);
		this.cbNoDeprecated.setFont(Control.swingButtonFont);
		this.cbNoDeprecated.setForeground(Control.colorDARKBLUE);
		this.cbNoDeprecated.addItemListener(this);
		this.FP1.add(cbNoDeprecated);

		/**
		 * Name		: cbNoTree
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to FP1
		 */

		this.cbNoTree = new javax.swing.JCheckBox(clNTre, false);
		this.cbNoTree.setFont(Control.swingButtonFont);
		this.cbNoTree.setForeground(Control.colorDARKBLUE);
		this.cbNoTree.addItemListener(this);
		this.FP1.add(cbNoTree);

		/**
		 * Name		: cbNoIndex
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to FP1
		 */

		this.cbNoIndex = new javax.swing.JCheckBox(clNInd, false);
		this.cbNoIndex.setFont(Control.swingButtonFont);
		this.cbNoIndex.setForeground(Control.colorDARKBLUE);
		this.cbNoIndex.addItemListener(this);
		this.FP1.add(cbNoIndex);

		/**
		 * Name		: cbNoHelp
		 * Type		: javax.swing.JCheckBox
		 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to FP1
		 */

		this.cbNoHelp = new javax.swing.JCheckBox(clNHlp, false);
		this.cbNoHelp.setFont(Control.swingButtonFont);
		this.cbNoHelp.setForeground(Control.colorDARKBLUE);
		this.cbNoHelp.addItemListener(this);
		this.FP1.add(cbNoHelp);

		/**
		 * Name		: cbNoNavbar
		 * Type		: javax.swing.JCheckBox
				 * Function	: set font
		 *			: set Foreground
		 * 				: add listener
		 * 			: add to FP1
		 */

		this.cbNoNavbar = new javax.swing.JCheckBox(clNBar, false);
		this.cbNoNavbar.setFont(Control.swingButtonFont);
		this.cbNoNavbar.setForeground(Control.colorDARKBLUE);
		this.cbNoNavbar.addItemListener(this);
		this.FP1.add(cbNoNavbar);

		this.FP1.validate() ;

		/**
		 * Name		: lbOverview_File
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbOverview_File = new javax.swing.JLabel(llOvrF);
		this.lbOverview_File.setFont(Control.swingDialogFont);
		this.lbOverview_File.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfOvFile
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 *				: add to GB3
		 */

		this.tfOvFile = new javax.swing.JTextField(30);
		this.tfOvFile.setFont(Control.textFont);
		this.tfOvFile.setForeground(Control.colorBLACK);
		this.tfOvFile.setBorder(Control.fieldBorder);
		this.tfOvFile.setEditable(true);
		this.tfOvFile.setText("");

		/**
		 * Name		: btFindO
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground(colorWHITE)
					 *				: set background(colorDARKGREY)
					 *				: add to GB3
		 */

		this.btFindO = new javax.swing.JButton(blFind);
		this.btFindO.setFont(Control.swingButtonFont);
		this.btFindO.setBorder(buttonBorderRaised);
		this.btFindO.addMouseListener(this);
		this.btFindO.setForeground(Control.colorWHITE);
		this.btFindO.setBackground(Control.colorDARKGREY);
		this.btFindO.addActionListener(this);
		this.btFindO.setActionCommand("FindO");

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.noborders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 0;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		// A weight of 50 against the button's 1 gives almost all extra width to the text field.
		this.gbc.weightx = 50.0;
		this.gbc.weighty = 1.0;
		this.GB3.add(tfOvFile,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.noborders;
		// Any gridx greater than 0 puts the button after the field. The gap of columns has no
		// width because those columns are empty.
		this.gbc.gridx = 5;
		this.gbc.gridy = 0;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.EAST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 1.0;
		this.GB3.add(btFindO,gbc) ;

		this.GB3.validate();

		/**
		 * Name		: lbExternal_Directories
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbExternal_Directories = new javax.swing.JLabel(llExtD);
		this.lbExternal_Directories.setFont(Control.swingDialogFont);
		this.lbExternal_Directories.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfExtDir
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 *				: add to GB2
		 */

		this.tfExtDir = new javax.swing.JTextField(30);
		this.tfExtDir.setFont(Control.textFont);
		this.tfExtDir.setForeground(Control.colorBLACK);
		this.tfExtDir.setBorder(Control.fieldBorder);
		this.tfExtDir.setEditable(true);
		this.tfExtDir.setText("");

		/**
		 * Name		: btFindE
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground(colorWHITE)
					 *				: set background(colorDARKGREY)
					 *				: add to GB2
		 */

		this.btFindE = new javax.swing.JButton(blFind);
		this.btFindE.setFont(Control.swingButtonFont);
		this.btFindE.setBorder(buttonBorderRaised);
		this.btFindE.addMouseListener(this);
		this.btFindE.setForeground(Control.colorWHITE);
		this.btFindE.setBackground(Control.colorDARKGREY);
		this.btFindE.addActionListener(this);
		this.btFindE.setActionCommand("FindE");

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.noborders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 0;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 50.0;
		this.gbc.weighty = 1.0;
		this.GB2.add(tfExtDir,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.noborders;
		this.gbc.gridx = 5;
		this.gbc.gridy = 0;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.EAST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 1.0;
		this.GB2.add(btFindE,gbc) ;

		this.GB2.validate();

		/**
		 * Name		: lbWindow_Title
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbWindow_Title = new javax.swing.JLabel(llWinT);
		this.lbWindow_Title.setFont(Control.swingDialogFont);
		this.lbWindow_Title.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfWinTitle
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 */

		this.tfWinTitle = new javax.swing.JTextField(30);
		this.tfWinTitle.setFont(Control.textFont);
		this.tfWinTitle.setForeground(Control.colorBLACK);
		this.tfWinTitle.setBorder(Control.fieldBorder);
		this.tfWinTitle.setEditable(true);
		this.tfWinTitle.setText("");

		/**
		 * Name		: lbDocument_Title
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbDocument_Title = new javax.swing.JLabel(llDocT);
		this.lbDocument_Title.setFont(Control.swingDialogFont);
		this.lbDocument_Title.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfDocTitle
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 */

		this.tfDocTitle = new javax.swing.JTextField(30);
		this.tfDocTitle.setFont(Control.textFont);
		this.tfDocTitle.setForeground(Control.colorBLACK);
		this.tfDocTitle.setBorder(Control.fieldBorder);
		this.tfDocTitle.setEditable(true);
		this.tfDocTitle.setText("");

		/**
		 * Name		: lbPagHeader
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbPagHeader = new javax.swing.JLabel(llPagH);
		this.lbPagHeader.setFont(Control.swingDialogFont);
		this.lbPagHeader.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfPagHeader
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 */

		this.tfPagHeader = new javax.swing.JTextField(30);
		this.tfPagHeader.setFont(Control.textFont);
		this.tfPagHeader.setForeground(Control.colorBLACK);
		this.tfPagHeader.setBorder(Control.fieldBorder);
		this.tfPagHeader.setEditable(true);
		this.tfPagHeader.setText("");

		/**
		 * Name		: lbPagFooter
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbPagFooter = new javax.swing.JLabel(llPagF);
		this.lbPagFooter.setFont(Control.swingDialogFont);
		this.lbPagFooter.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfPagFooter
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 */

		this.tfPagFooter = new javax.swing.JTextField(30);
		this.tfPagFooter.setFont(Control.textFont);
		this.tfPagFooter.setForeground(Control.colorBLACK);
		this.tfPagFooter.setBorder(Control.fieldBorder);
		this.tfPagFooter.setEditable(true);
		this.tfPagFooter.setText("");

		/**
		 * Name		: lbPagBottom
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbPagBottom = new javax.swing.JLabel(llPagB);
		this.lbPagBottom.setFont(Control.swingDialogFont);
		this.lbPagBottom.setForeground(Control.colorDARKBLUE);

		/**
		 * Name			: tfPagBottom
		 * Type			: javax.swing.JTextField
		 * Function		: set font
		 *				: set foreground
		 *				: set border
		 *				: set editable(true)
		 *				: setText("")
		 */

		this.tfPagBottom = new javax.swing.JTextField(30);
		this.tfPagBottom.setFont(Control.textFont);
		this.tfPagBottom.setForeground(Control.colorBLACK);
		this.tfPagBottom.setBorder(Control.fieldBorder);
		this.tfPagBottom.setEditable(true);
		this.tfPagBottom.setText("");

		/**
		 * Name		: lbAdditional_Options
		 * Type		: javax.swing.JLabel
		 * Function	: set font
		 *				: set foreground
		 */

		this.lbAdditional_Options = new javax.swing.JLabel(llAddO);
		this.lbAdditional_Options.setFont(Control.swingDialogFont);
		this.lbAdditional_Options.setForeground(Control.colorDARKBLUE);

		/**
		 * Name		: taAddOptions
		 * Type		: javax.swing.JTextArea
		 * Function	: set font
		 *				: set foreground
		 *				: set editable(true)
		 *				: setText("")
		 *				: set border
		 */

		this.taAddOptions = new javax.swing.JTextArea(" ", 5, 30);
		this.taAddOptions.setFont(Control.textFont);
		this.taAddOptions.setForeground(Control.colorBLACK);
		this.taAddOptions.setEditable(true);
		this.taAddOptions.setText("");
		this.taAddOptions.setBorder(Control.fieldBorder);

		/**
		 * Name					: spAddOptions
		 * Type					:javax.swing.JScrollPane
		 * Function			:set preferred size
		 * 							: add taAddOptions
		 */

		this.spAddOptions = new javax.swing.JScrollPane(
			 this.taAddOptions,
			 javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			 javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
			);
		// The scroll pane takes the area's preferred size of 5 rows by 30 columns as its minimum
		// as well. Without this, GridBagLayout could shrink it to nothing when space is short.
		this.spAddOptions.setPreferredSize(this.taAddOptions.getPreferredSize());
		this.spAddOptions.setMinimumSize(this.taAddOptions.getPreferredSize());

//
// ***** BUTTONS
//

		/**
		 * Name		: btPHelp
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground
		 *				: set background
		 *				: add to GPBut
		 */

		this.btPHelp = new javax.swing.JButton(blPHelp);
		this.btPHelp.setFont(Control.swingButtonFont);
		this.btPHelp.setBorder(buttonBorderRaised);
		this.btPHelp.addMouseListener(this);
		this.btPHelp.setForeground(Control.colorWHITE);
		this.btPHelp.setBackground(Control.colorDARKGREY);
		this.btPHelp.addActionListener(this);
		this.GPBut.add(btPHelp);

		/**
		 * Name		: btWHelp
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground
		 *				: set background
		 *				: add to GPBut
		 */

		this.btWHelp = new javax.swing.JButton(blWHelp);
		this.btWHelp.setFont(Control.swingButtonFont);
		this.btWHelp.setBorder(buttonBorderRaised);
		this.btWHelp.addMouseListener(this);
		this.btWHelp.setForeground(Control.colorWHITE);
		this.btWHelp.setBackground(Control.colorDARKGREY);
		this.btWHelp.addActionListener(this);
		this.GPBut.add(btWHelp);

		/**
		 * Name		: btSave
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground
		 *				: set background
		 *				: add to GPBut
		 */

		this.btSave = new javax.swing.JButton(blSave);
		this.btSave.setFont(Control.swingButtonFont);
		this.btSave.setBorder(buttonBorderRaised);
		this.btSave.addMouseListener(this);
		this.btSave.setForeground(Control.colorWHITE);
		this.btSave.setBackground(Control.colorDARKGREY);
		this.btSave.addActionListener(this);
		this.GPBut.add(btSave);

		/**
		 * Name		: btDefault
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground
		 *				: set background
		 *				: add to GPBut
		 */

		this.btDefault = new javax.swing.JButton(blDef);
		this.btDefault.setFont(Control.swingButtonFont);
		this.btDefault.setBorder(buttonBorderRaised);
		this.btDefault.addMouseListener(this);
		this.btDefault.setForeground(Control.colorWHITE);
		this.btDefault.setBackground(Control.colorDARKGREY);
		this.btDefault.addActionListener(this);
		this.GPBut.add(btDefault);

		/**
		 * Name		: btExit
		 * Type		: javax.swing.JButton
		 * Function	: set font
		 *				: set border to buttonBorderRaised
		 * 			 	: set ActionListener
		 *				: set Foreground
		 *				: set background
		 *				: add to GPBut
		 */

		this.btExit = new javax.swing.JButton(blRet);
		this.btExit.setFont(Control.swingButtonFont);
		this.btExit.setBorder(buttonBorderRaised);
		this.btExit.addMouseListener(this);
		this.btExit.setForeground(Control.colorWHITE);
		this.btExit.setBackground(Control.colorDARKGREY);
		this.btExit.addActionListener(this);
		this.GPBut.add(btExit);
		this.GPBut.validate();

//
// ***** MESSAGE FIELD
//

		/**
		 *	Name		:tfMessage
		 *	Type		:javax.swing.JTextField
		 * Function	: set font
		 *				: set foreground
		 *				: setText("")
		 *				: set me not editable
		 *				: size(72)
		 *				: Add me to container
		 */

		this.tfMessages = new javax.swing.JTextField(72);
		// This field is read-only and shows messages in red. Cleared on each action and on reset.
		this.tfMessages.setFont(Control.textFont);
		this.tfMessages.setForeground(Control.colorRED);
		this.tfMessages.setEditable(false);
		this.tfMessages.setText("");
		this.tfMessages.setBorder(Control.fieldBorder);

//
// ***** ADD COMPONENTS
//

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 1;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbSelAndPres_Options,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 2;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(this.GP1,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 3;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(this.GP2,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 4;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbSupression_Options,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.noborders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 5;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(this.FP1,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 6;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbOverview_File,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		// RELATIVE puts the field right after the label in the same row, and REMAINDER lets it
		// fill the rest of that row.
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 6;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(this.GB3,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 7;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbExternal_Directories,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 7;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(this.GB2,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 8;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbWindow_Title,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 8;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(tfWinTitle,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 9;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbDocument_Title,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 9;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(tfDocTitle,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 10;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbPagHeader,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 10;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(tfPagHeader,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 11;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbPagFooter,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 11;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(tfPagFooter,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.NONE;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 12;
		this.gbc.gridwidth = 1;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbPagBottom,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = GridBagConstraints.RELATIVE;
		this.gbc.gridy = 12;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 4.0;
		this.getContentPane().add(tfPagBottom,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 13;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(lbAdditional_Options,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.BOTH;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 14;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		// The area spans rows 14 to 18, which is why the message field starts at row 19.
		this.gbc.gridheight = 5;
		this.gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(spAddOptions,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 19;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.WEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(tfMessages,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 20;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 2.0;
		this.getContentPane().add(this.GPBut,gbc) ;

		this.gbc = new java.awt.GridBagConstraints();
		this.gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		this.gbc.insets = this.borders;
		this.gbc.gridx = 0;
		this.gbc.gridy = 21;
		this.gbc.gridwidth = GridBagConstraints.REMAINDER;
		this.gbc.gridheight = 1;
		this.gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
		this.gbc.weightx = 1.0;
		this.gbc.weighty = 1.0;
		this.getContentPane().add(this.FP2,gbc) ;

		// This buffer stays empty. actionPerformed copies it into the message field, which clears
		// it.
		this.msgTxt = new StringBuffer(120);
		this.msgTxt.append("");

		// pack computes the layout first. setSize then overrides the packed size with the fixed
		// dialogDimension of 445 by 560.
		this.pack();
		this.setResizable(true);
		this.setSize(dialogDimension);
		this.setLocation(this.windowLoc);
		// This must run last, because it reads and writes the components created above.
		initializeFields(options) ;			// Extract info from options string
	}

// ***********************************************************************************
// * Methods from WindowListener and MouseListener interfaces
// ***********************************************************************************

	public void windowActivated(final WindowEvent e)					{}
	public void windowDeactivated(final WindowEvent e)					{}
	public void windowDeiconified(final WindowEvent e)					{}
	public void windowClosed(final WindowEvent e)						{}

	/**
	 * Closing the window takes the same path as the return button, so the owner is always told
	 * before disposal.
	 */
	public void windowClosing(final WindowEvent e)						{
		if (e.getWindow().equals(this)) {
				handleExit() ;
		}
	}

	public void mouseClicked(final MouseEvent e)							{}

	public void mouseEntered(final MouseEvent e) 								{}

	public void mouseExited(final MouseEvent e)							{
		// The cast assumes this listener is added only to JButtons. It is added to the find, help,
		// save, default and return buttons, and nowhere else.
		this.aButton=(JButton)e.getComponent();
		this.aButton.setBorder(buttonBorderRaised) ;
	}

	public void mousePressed(final MouseEvent e)							{
		this.aButton=(JButton)e.getComponent();
		this.aButton.setBorder(buttonBorderLowered) ;
	}

	public void mouseReleased(final MouseEvent e)						{
		this.aButton=(JButton)e.getComponent();
		this.aButton.setBorder(buttonBorderRaised) ;
	}

	public void windowIconified(final WindowEvent e)					{
	}

	public void windowOpened(final WindowEvent e)						{
	}

// ***********************************************************************************
// * Methods from FocusListener interface
// ***********************************************************************************

	public void focusGained(final FocusEvent e)							{}
	public void focusLost(final FocusEvent e)							{}

// ***********************************************************************************
// * Methods from ComponentListener interface
// ***********************************************************************************

	public void componentMoved(final ComponentEvent e)					{}
	public void componentShown(final ComponentEvent e)					{}
	public void componentHidden(final ComponentEvent e)					{}
	public void componentResized(final ComponentEvent e)				{}

// ***********************************************************************************
// * Methods from ItemListener interface
// ***********************************************************************************

	public void itemStateChanged(final ItemEvent e) {
		Object i = e.getItem();
		// Deselect events are ignored. The setSelected(false) calls inside setVisibilityCM come
		// back here as deselects and do not recurse.
		if (e.getStateChange() == ItemEvent.DESELECTED) {
		} else {
			// Selecting a visibility box clears the other three, so the four act like a radio
			// group. The re-entry from the setSelected(true) inside setVisibilityCM repeats the
			// same selection and stops there.
			if (i==cbPublic)					setVisibilityCM(0);
			if (i==cbProtected)				setVisibilityCM(1);
			if (i==cbPackage)				setVisibilityCM(2);
			if (i==cbPrivate)					setVisibilityCM(3);
		}
	}

// ***********************************************************************************
// * Methods from ActionListener interface
// ***********************************************************************************

	public void actionPerformed(final ActionEvent e)						{
		// Routing is by action command. For buttons without setActionCommand, the command is the
		// label text. Changing the language strings so that two labels are equal would run both
		// handlers.
		int handled = 0;
		String actionCommand = e.getActionCommand();
		System.gc();
		// At each click the message field is reset to the contents of msgTxt. Nothing in this
		// class appends to msgTxt, so the field is cleared.
		tfMessages.setText(msgTxt.toString());
		// The two find buttons share the label blFind, so they get fixed commands to tell them
		// apart.
		if (actionCommand.equals("FindO"))
			{
			handled = 1;
			// The border is reset here because the file chooser opens before the mouse release
			// reaches the button.
			btFindO.setBorder(buttonBorderRaised);
			handleFindOButton();
			}

		if (actionCommand.equals("FindE"))
			{
			handled = 1;
			btFindE.setBorder(buttonBorderRaised);
			handleFindEButton();
			}

		if (actionCommand.equals(blWHelp))
			{
			handled = 1;
			Control.theControl.invokeBrowser("HELP","docDef");
			}

		if (actionCommand.equals(blPHelp))
			{
			handled = 1;
			handleHelpButton();
			}

		if (actionCommand.equals(blSave))
			{
			handled = 1;
			handleSaveButton();
			}

		if (actionCommand.equals(blDef))
			{
			handled = 1;
			handleDefaultButton();
			}

		if (actionCommand.equals(blRet))
			{
			handled = 1;
			handleExitButton();
			}

	}

// ***********************************************************************************
// * Additional Methods
// ***********************************************************************************

	/**
	 * setVisibilityCM
	 *
	 * switches between public, protected, package, private visibility
	 * 0:public, 1:protected, 2: package, 3:private, else package
	 */

	public void setVisibilityCM(int type) {
		// Any value other than 0 to 3 selects package. initializeFields passes 4 to get this
		// default.
		switch (type) {
		case 0 :	{														// public
					this.cbPublic.setSelected(true);
					this.cbProtected.setSelected(false);
					this.cbPackage.setSelected(false);
					this.cbPrivate.setSelected(false);
					break;
		}
		case 1 :	{																	// protected
					this.cbPublic.setSelected(false);
					this.cbProtected.setSelected(true);
					this.cbPackage.setSelected(false);
					this.cbPrivate.setSelected(false);
					break;
		}
		case 2 :	{																	// package
					this.cbPublic.setSelected(false);
					this.cbProtected.setSelected(false);
					this.cbPackage.setSelected(true);
					this.cbPrivate.setSelected(false);
					break;
		}
		case 3 :	{															// private
					this.cbPublic.setSelected(false);
					this.cbProtected.setSelected(false);
					this.cbPackage.setSelected(false);
					this.cbPrivate.setSelected(true);
					break;
		}
		default : {
					this.cbPublic.setSelected(false);
					this.cbProtected.setSelected(false);
					this.cbPackage.setSelected(true);
					this.cbPrivate.setSelected(false);
					break;
		}
		}
	}

	/**
	 * Method	: handleExit
	 * Function	: Informs the owner dialog that the dialog
	 *				  is reset and disposes of itself
	 */

	public void handleExit() {
		// Exactly one owner is expected to be non-null. If the project owner is null, the start
		// owner is used without a check.
		if (this.winOwnerProj != null) {
			// Tells the owner that this dialog is gone so it can clear its reference before
			// dispose.
			this.winOwnerProj.resetStdDocOptDialog();
		}
		else {
			this.winOwnerStart.resetStdDocOptDialog();
		}
		this.dispose() ;
	}

	/**
	 * Method	: handleFindOButton()
	 * Function	: handles an input field for an Overview file
	 */

	public void handleFindOButton() {
			// Flag 1 selects files only; the title argument is not used by handleFileDialog.
			handleFileDialog(1, cFOFT) ;
	}

	/**
	 * Method	: handleFindEButton()
	 * Function	: handles an input field for an external directory
	 */

	public void handleFindEButton() {
			// Flag 2 selects directories, and the result is appended to the field.
			handleFileDialog(2, cFEDT) ;
	}

	/**
	 * Method	: handleHelpButton
	 * Function	: Opens the javadoc tool documentation of the Java library in the browser
	 */

	public void handleHelpButton() {
		String helpPath = "";
		String feFile = "";
		String oS_JavaHome = "";
		String helpSep = "";
		// On an OS name starting with "L", the platform separator is used, otherwise a backslash.
		if (Control.osName.startsWith("L")) {
			helpSep = Control.fileSep;
		} else {
			helpSep = "\\";
		}

		if (this.winOwnerProj != null) {																// Starting proj creation ?
			String javaLibPath = this.winOwnerProj.getJavaLib();
			// With a project owner, the platform separator always replaces the choice made above.
			helpSep = Control.fileSep;
			// getJavaLib is expected to end with a separator, since "docs" is appended directly.
			// Example: a library root ending in a separator yields that root, then
			// docs/tooldocs/javadoc/index.html.
			helpPath =  javaLibPath + "docs" + helpSep + "tooldocs" + helpSep + "javadoc" + helpSep + "index.html" ;
		} else {
			String javaLibPath = this.winOwnerStart.getJavaLib();
			helpPath =  javaLibPath + "docs" + helpSep + "tooldocs" + helpSep + "javadoc" + helpSep + "index.html" ;
		}
		Control.theControl.invokeBrowser("HTML",helpPath) ;
	}

	/**
	 * Method	: handleSaveButton
	 * Function	: Passes the actual javadoc options string
	 * to the owner dialog
	 */

	public void handleSaveButton() {
			// Save only hands the string to the owner and leaves the dialog open. The same owner
			// precondition applies as in handleExit.
			if (this.winOwnerProj != null) {
				this.winOwnerProj.setStdDocParmValue(buildParmString()) ;
			}
			else {
				this.winOwnerStart.setStdDocParmValue(buildParmString()) ;
			}
	}

	/**
	 * Method	: handleDefaultButton
	 * Function	: Resets the dialog to default
	 */

	public void handleDefaultButton() {
		// These values repeat the constructor defaults. Keep both places in step when a default
		// changes.
		this.cbPublic.setSelected(false);
		this.cbProtected.setSelected(false);
		this.cbPackage.setSelected(true);
		this.cbPrivate.setSelected(false);
		this.cbUse.setSelected(true);
		this.cbVersion.setSelected(true);
		this.cbAuthor.setSelected(true);
		this.cbVerbose.setSelected(false);
		this.cbNoDeprecated.setSelected(true);
		this.cbNoTree.setSelected(false);
		this.cbNoIndex.setSelected(false);
		this.cbNoHelp.setSelected(false);
		this.cbNoNavbar.setSelected(false);

		this.tfOvFile.setText("");
		this.tfExtDir.setText("");
		this.tfWinTitle.setText("");
		this.tfDocTitle.setText("");
		this.tfPagHeader.setText("");
		this.tfPagFooter.setText("");
		this.tfPagBottom.setText("");

		this.taAddOptions.setText("");

		this.tfMessages.setText("");
	}

	/**
	 * Method	: handleExitButton
	 * Function	: Closes the dialog
	 */

	public void handleExitButton() {
			handleExit() ;
	}

	/**
	 * Method	: initializeFields
	 * Function	: Initializes the input fields to the values of
	 * the input string
	 */

	public void initializeFields(String options) {
		// The order of classArray must match buttonArray for indices 0 to 12 and tfArray for 13 to
		// 19. Entry i of one array is the flag for entry i of the others, and buildParmString uses
		// the same layout. Reordering one array without the others mixes up options.
		String[] classArray = {clPub,
												clProt,
												clPack,
												clPriv,
												clVerb,
												clUse,
												clVers,
												clAuth,
												clNDep,
												clNTre,
												clNInd,
												clNHlp,
												clNBar,
												clOvrV,
												clExtD,
												clWinT,
												clDocT,
												clPagH,
												clPagF,
												clPagB};

		// Verbose sits at index 4 here, to line up with clVerb in classArray, even though it is
		// shown last in its row on screen.
		JCheckBox[] buttonArray = {cbPublic,
															cbProtected,
															cbPackage,
															cbPrivate,
															cbVerbose,
															cbUse,
															cbVersion,
															cbAuthor,
															cbNoDeprecated,
															cbNoTree,
															cbNoIndex,
															cbNoHelp,
															cbNoNavbar} ;

		// The first 13 slots are null because those indices belong to checkboxes. Only indices 13
		// to 19 may be read from this array.
		JTextField[] tfArray = {null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														this.tfOvFile,
														this.tfExtDir,
														this.tfWinTitle,
														this.tfDocTitle,
														this.tfPagHeader,
														this.tfPagFooter,
														this.tfPagBottom} ;

		// An empty options string leaves every control at its constructor default. A null string
		// is not checked and fails on length().
		if (options.length() < 1) {
			return ;		// Nothing to do
		}			// options empty
		StringBuffer input = new StringBuffer(options);
		StringBuffer token = null;
		int begIndx = 0;
		int endIndx = 0;
// *****
// ***** Part 1 : always only one class
// *****

		setVisibilityCM(4) ;																	// Reset visibility to default

		// Each found flag calls setVisibilityCM, so when several visibility flags are present the
		// one with the highest index wins. For example, the public and private flags together
		// leave private selected.
		for (int i=0; i<4; i++) {															// Run through class indicator strings
			// indexOf matches anywhere in the text, including inside a longer word. A flag that is
			// a prefix of another flag, or of a value, can be matched by mistake.
			begIndx = input.indexOf(classArray[i]) ;
			if (begIndx > -1) {
				endIndx = begIndx + classArray[i].length();
				setVisibilityCM(i) ;															// Select visibility
				// Each matched flag is cut out of the buffer. Later searches then cannot hit it
				// again, and whatever is never matched ends up in the additional options area.
				input.replace(begIndx, endIndx, "") ;
			}
		}

// *****
// ***** Part 2 : to 13 classes
// *****

		for (int i=4; i<13; i++) {															// Run through class indicator strings
			begIndx = input.indexOf(classArray[i]) ;
			if (begIndx > -1) {
				endIndx = begIndx + classArray[i].length();
				buttonArray[i].setSelected(true) ;
				input.replace(begIndx, endIndx, "") ;
			}
			else {
				// A flag absent from the string clears its box. Parsing therefore overrides the
				// constructor defaults of use, version, author and no-deprecated.
				buttonArray[i].setSelected(false) ;
			}
		}

// *****
// ***** Part 3 : from 13 to 20 : values
// *****

		for (int i=13; i<20; i++) {															// Run through strings
			begIndx = input.indexOf(classArray[i]) ;
			if (begIndx > -1) {														// found, handled
				// The search starts two characters past the flag, so the dash that begins the flag
				// itself is skipped. A value that itself contains a dash is cut short at that
				// dash.
				endIndx = input.indexOf("-", begIndx+2) ;				// Next dash sign
				if (endIndx < 0) {
					// With no later dash the value runs to the end of the buffer.
					endIndx=input.length()+1 ;							// NO dash, then take all
				}
				// The text runs from just after the flag up to the character before the next dash.
				// It keeps the space that separates flag and value. Example: with a 5-character
				// flag at 0 and the next dash at 12, substring(5, 11) is taken, which includes the
				// leading space. buildParmString trims it again.
				token = new StringBuffer(input.substring(begIndx+classArray[i].length() , endIndx-1));
				tfArray[i].setText(token.toString()) ;
				// Only begIndx up to endIndx-1 is removed. The character just before the dash
				// stays in the buffer and is trimmed away in part 4.
				input.replace(begIndx,endIndx-1,"");
			}
			else {
				 tfArray[i].setText("");
			}
		}

// *****
// ***** Part 4 : to the end : additional options
// *****

		this.taAddOptions.setText(input.toString().trim());			// transfer remaining text
	}


	/**
	 * Method		: buildParmString
	 * Function		: Builds the javadoc parameter string
	 *						: from the actual dialog selections
	 * Return value : the javadoc parameter string
	 */

	public String buildParmString() {
		String parmStr = "";	// return value
		String message = "";
		String[] classArray = {clPub,
												clProt,
												clPack,
												clPriv,
												clVerb,
												clUse,
												clVers,
												clAuth,
												clNDep,
												clNTre,
												clNInd,
												clNHlp,
												clNBar,
												clOvrV,
												clExtD,
												clWinT,
												clDocT,
												clPagH,
												clPagF,
												clPagB};

		JCheckBox[] buttonArray = {cbPublic,
															cbProtected,
															cbPackage,
															cbPrivate,
															cbVerbose,
															cbUse,
															cbVersion,
															cbAuthor,
															cbNoDeprecated,
															cbNoTree,
															cbNoIndex,
															cbNoHelp,
															cbNoNavbar} ;

		JTextField[] tfArray = {null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														null,
														this.tfOvFile,
														this.tfExtDir,
														this.tfWinTitle,
														this.tfDocTitle,
														this.tfPagHeader,
														this.tfPagFooter,
														this.tfPagBottom} ;
// *****
// ***** Part 1 : Use buttons
// *****

		for (int i=0; i<13; i++) {
			// Output order is fixed by classArray, not by the order the user typed. Every entry is
			// followed by one space, so a non-empty result always ends in a space.
			if (buttonArray[i].isSelected()) {
				// The flag strings are the same language constants that initializeFields searches
				// for, so a saved string parses back into the same boxes.
				parmStr += classArray[i]+" ";
			}
		}

// *****
// ***** Part 2 : Use Text fields
// *****

		for (int i=13; i<20; i++) {
			message = "";
			// Blank or whitespace-only fields add nothing. Neither the flag nor the value is
			// written for them.
			String tfStr = tfArray[i].getText().trim();
			if (tfStr.length() > 0) {
				// Values are written without quotes. A value containing spaces comes back in
				// initializeFields as one run up to the next dash.
				parmStr += classArray[i]+" "+tfStr+" ";
			}
		}

// *****
// ***** Part 3 : Use Additional text
// *****

		message = "";
		String tfStr = taAddOptions.getText().trim();
		if (tfStr.length() > 0) {
			// Additional text goes last and unchanged apart from trimming. Any flags typed here
			// are passed on as they are.
			parmStr += tfStr+" ";
		}
		return parmStr ;
	}


	/**
	 * Method				: handleFileDialog
	 * Function				: Select an input file (file input)
	 *                        or directory (directory input)
	 *                        for the overview file
	 *                        or an external directory
	 * Arguments 		: int flag : file input=1, directory input=2
	 *							: String title : not used
	 */

	private void handleFileDialog(final int flag, String title) {
		String chf = "";
		// A new chooser each time, so it always opens in the chooser's default directory.
		JFileChooser fc = new JFileChooser() ;
		// The filter is created but never installed on the chooser.
		JadeFileFilter ff = new JadeFileFilter() ;
		if (flag == 2) {
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY) ;	// Only directories
		}
		else {
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY) ;					// Files only
		}
		fc.setMultiSelectionEnabled(false) ;
		int retVal = fc.showOpenDialog(this) ;
		if (retVal==JFileChooser.APPROVE_OPTION)	{
			File chosenFile = fc.getSelectedFile() ;
			try																				{
				chf = chosenFile.getCanonicalPath() ;
			}  																				catch (IOException ix)	{
					// An unresolvable path is treated like a cancel and gives an empty result.
					chf = "";
			}
		}
		// The overview file is replaced only when one was chosen, so cancelling keeps it.
		if (flag == 1 && chf.length() > 0) this.tfOvFile.setText(chf) ;
		// Directories are appended only when one was chosen, so cancelling keeps the list.
		if (flag == 2 && chf.length() > 0) {
			String inputStr = this.tfExtDir.getText() ;
			// Entries are joined with Control.pathSep. When the field is empty, the result starts
			// with the separator.
			String nextStr = inputStr+Control.pathSep+chf;
			this.tfExtDir.setText(nextStr) ;									// May hold more than one directory
		}
	}
}
