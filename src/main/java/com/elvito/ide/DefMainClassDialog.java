/*
 * Shows a modeless dialog, owned by a DefineProjectDialog, where the user enters either a start
 * class or a jar archive, plus invocation arguments, for a Java program. The constructor loads the
 * language texts, builds and lays out the components, and calls initializeFields when the owner
 * passed a non-empty class or argument string. Button clicks reach actionPerformed, which compares
 * the command with the caption texts and calls a handler. The three browse buttons share
 * handleFileDialog and pass it a purpose code of 1, 2 or 3. Apply checks the fields and writes the
 * result back to the owner, joining the one-argument-per-line text into one space-separated
 * string, the reverse of the split done on entry.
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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 *
* Parameter Dialog
* <br/>In this dialog the user can enter these parameters for a Java program:
* <br/>- the name of the startup (main) class
* <br/>- or an archive that has user classes
* <br/>- optional parameters
* <br/>buttons for invoking file browser dialogs are supplied
* <br/>Modeless JDialog
* 
*/ 

//---------------------------------------------------------------------------------

public class DefMainClassDialog

    extends JDialog
    
    implements WindowListener
        ,ActionListener
        ,FocusListener
        ,ItemListener
        ,ComponentListener
        ,MouseListener

{
	/**
	 * Applied by setSize after pack, so the dialog opens at 400 by 280 pixels whatever size pack
	 * computed.
	 */
	private static Dimension dialogDimension=new Dimension(400,280);
	
	private static String theCopyright = "" + (char) 169 + " Ada Sample, 2000" ;
	
	// language dependent texts, set by LangConst
	public static String c00;     
	/**
	 * c03 to c09 and c11 are both button captions and the commands actionPerformed compares
	 * against, so they must differ from each other; being static, every instance shares the texts
	 * last loaded by LangConst.
	 */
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
	 * Read-only red line that shows msgTxt or the result of the last file choice.
	 */
	private JTextField tfMessages      = new JTextField( 72 );
	private JLabel lbStartClass;     
	private JTextField tfStartClass    = new JTextField( 40 );
	private JLabel lbUserArchive;    
	private JTextField tfJarFile       = new JTextField( 40 );
	private JLabel lbArguments;      
	/**
	 * The initial single space is replaced by setText("") in the constructor, so the argument area
	 * starts empty.
	 */
	private JTextArea taArguments 	   = new JTextArea(" ", 7, 24); 
	private JLabel L1 = new JLabel("  ");
	private JButton  BrowseSC;
	private JButton  BrowseJF;
	private JButton  Quit;
	private JButton  Clear;
	private JButton  Apply;
	private JButton  btHelp;
	private JButton  Append_File;
	private JButton  Erase_Sel_Arg; 

	private JPanel Buttons = new JPanel();
	/**
	 * One row of four cells with 3-pixel horizontal gaps, filled with Help, Clear, Apply and Quit
	 * in that order.
	 */
	private GridLayout gL1 = new GridLayout(1,4,3,0); 
	
	private JPanel ArgButtons = new JPanel();
	/**
	 * One row of two cells for the Append File and Erase Selection buttons under the argument
	 * area.
	 */
	private GridLayout gL2 = new GridLayout(1,2,3,0);	
	
	private JScrollPane textArea;
	private Border buttonBorderRaised  = Control.buttonBorderRaised;
	private Border buttonBorderLowered = Control.buttonBorderLowered;
	/**
	 * Holds the button taken from the latest mouse event, so its border can be switched between
	 * raised and lowered.
	 */
	private JButton aButton;                       // for building Border
	private GridBagLayout gb = new GridBagLayout();
	private GridBagConstraints gbc;
	private Insets borders   = new Insets(3,5,3,5);
	private Insets noborders = new Insets(3,0,3,0);
	/**
	 * ownerLoc is the owner's screen position, and windowLoc is that position shifted by (45,55),
	 * where this dialog is placed.
	 */
	private Point ownerLoc;
	private Point windowLoc;
	
	/**
	 * Receives the accepted start class or archive and the arguments when Apply succeeds.
	 */
	private DefineProjectDialog winOwner;
	/**
	 * Last message text; actionPerformed shows it again before each handler runs.
	 */
	private StringBuffer msgTxt;
	/**
	 * Start class and argument strings passed in by the owner; initializeFields splits them into
	 * the fields.
	 */
	private String provMainClass;
	private String provInvParm;

	
	

	// ==================================================================
    public DefMainClassDialog( Dialog dialog, String title
    		                  ,String provMainClass, String provInvParm)
    // ==================================================================

	{
		// The false flag makes the dialog modeless, so the owner stays usable while it is open.
		super( dialog, title, false);
		addWindowListener( this);
		addFocusListener( this);
		addComponentListener( this);
		
		// The owner must be a DefineProjectDialog, or this cast throws ClassCastException; Apply
		// reports back through it.
		winOwner = (DefineProjectDialog)dialog;
		// getLocationOnScreen needs the owner to be showing. For example, an owner at (100,200)
		// places this dialog at (145,255).
		ownerLoc =  dialog.getLocationOnScreen();
	    windowLoc = new Point( ownerLoc.x+45, ownerLoc.y+55);
		
		this.setFont(Control.swingDialogFont);              
		this.setForeground(Control.colorDARKBLUE);          
		this.setBackground(Control.colorLIGHTGREY);
		
		this.provMainClass = provMainClass;
		this.provInvParm   = provInvParm;			
		
	    // ------------------------------------
		//   constants for multi-language
		// ------------------------------------
		LangConst.setDefMainClassLang(Control.lc);
		
		
    // ------------------------------------
    //    set components               
    // ------------------------------------
		lbStartClass = new JLabel(c00);   
		lbStartClass.setFont(Control.swingDialogFont); 
		lbStartClass.setForeground(Control.colorDARKBLUE);
		
		lbUserArchive = new JLabel(c01);  
		lbUserArchive.setFont(Control.swingDialogFont);  
		lbUserArchive.setForeground(Control.colorDARKBLUE);         
			        
		lbArguments = new JLabel(c02);   
		lbArguments.setFont(Control.swingDialogFont);  
		lbArguments.setForeground(Control.colorDARKBLUE);
		
		// The captions read here were set by LangConst.setDefMainClassLang just above; that call
		// must stay before these lines, or the buttons get the previous language or null.
		BrowseSC      = new JButton(c03);
		BrowseJF      = new JButton(c04);
		Quit          = new JButton(c05);
		Clear         = new JButton(c06);
		Apply         = new JButton(c07);
		btHelp        = new JButton(c11);
		Append_File   = new JButton(c08);
		Erase_Sel_Arg = new JButton(c09);
		
		
		
    // ---------------------------------------------------------
    //   now set the fonts, colors, justification ...
    // ---------------------------------------------------------
	// ----------------
	//   the dialog 
	// ----------------  
		this.setFont(Control.swingDialogFont);           
		
    // ----------------
    //   init panels 
    // ----------------
		Buttons = new JPanel(gL1);
		// These panels replace the ones built by the field initializers, so each gets its one-row
		// grid layout.
		ArgButtons = new JPanel(gL2);

	// -------------------------
	//   the start class text
	// -------------------------
		tfStartClass.setFont(Control.textFont);
		tfStartClass.setForeground(Control.colorBLACK);
		tfStartClass.setBorder(Control.fieldBorder);
		tfStartClass.setEditable(true);
		tfStartClass.setText("");
		
		BrowseSC.setFont(Control.swingButtonFont);
		BrowseSC.setForeground(Control.colorWHITE);
		BrowseSC.setBackground(Control.colorDARKGREY);
		BrowseSC.setBorder(buttonBorderRaised);
		BrowseSC.addMouseListener(this);
		BrowseSC.addActionListener(this);
		
	// -------------------------
	//   the user archive row
	// -------------------------	
		tfJarFile.setFont(Control.textFont);
		tfJarFile.setForeground(Control.colorBLACK);
		tfJarFile.setBorder(Control.fieldBorder);
		tfJarFile.setEditable(true);
		tfJarFile.setText("");
		
		BrowseJF.setFont(Control.swingButtonFont);
		BrowseJF.setForeground(Control.colorWHITE);
		BrowseJF.setBackground(Control.colorDARKGREY);
		BrowseJF.setBorder(buttonBorderRaised);
		BrowseJF.addMouseListener(this);
		BrowseJF.addActionListener(this);
		
	// -------------------------
	//   the arguments row
	// -------------------------	
		taArguments.setFont(Control.textFont);
		taArguments.setForeground(Control.colorBLACK);
		taArguments.setEditable(true);
		taArguments.setText("");
		
		textArea = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		textArea.setViewportView(taArguments);
		// The scroll pane takes the text area's preferred size, which comes from its 7 rows by 24
		// columns.
		textArea.setPreferredSize(taArguments.getPreferredSize());
		
		Append_File.setFont(Control.swingButtonFont);
		Append_File.setForeground(Control.colorWHITE);
		Append_File.setBackground(Control.colorDARKGREY);
		Append_File.setBorder(buttonBorderRaised);
		Append_File.addMouseListener(this);
		Append_File.addActionListener(this);
		ArgButtons.add(Append_File);
	
		Erase_Sel_Arg.setFont(Control.swingButtonFont);
		Erase_Sel_Arg.setForeground(Control.colorWHITE);
		Erase_Sel_Arg.setBackground(Control.colorDARKGREY);
		Erase_Sel_Arg.setBorder(buttonBorderRaised);
		Erase_Sel_Arg.addMouseListener(this);
		Erase_Sel_Arg.addActionListener(this);
		ArgButtons.add(Erase_Sel_Arg);
		
		ArgButtons.validate();
		
	// -------------------------
	//   buttons
	// -------------------------
		btHelp.setFont(Control.swingButtonFont);
		btHelp.setForeground(Control.colorWHITE);
		btHelp.setBackground(Control.colorDARKGREY);
		btHelp.setBorder(buttonBorderRaised);
		btHelp.addMouseListener(this);
		btHelp.addActionListener(this);
		Buttons.add(btHelp);	
						
		Clear.setFont(Control.swingButtonFont);
		Clear.setForeground(Control.colorWHITE);
		Clear.setBackground(Control.colorDARKGREY);
		Clear.setBorder(buttonBorderRaised);
		Clear.addMouseListener(this);
		Clear.addActionListener(this);
		Buttons.add(Clear);
	
		Apply.setFont(Control.swingButtonFont);
		Apply.setForeground(Control.colorWHITE);
		Apply.setBackground(Control.colorDARKGREY);
		Apply.setBorder(buttonBorderRaised);
		Apply.addMouseListener(this);
		Apply.addActionListener(this);
		Buttons.add(Apply);
		
		Quit.setFont(Control.swingButtonFont);
	    Quit.setForeground(Control.colorWHITE);
		Quit.setBackground(Control.colorDARKGREY);
		Quit.setBorder(buttonBorderRaised);
		Quit.addMouseListener(this);
		Quit.addActionListener(this);
		Buttons.add(Quit);
				
		Buttons.validate();

	    tfMessages.setFont(Control.textFont);
		tfMessages.setForeground(Control.colorRED);
		tfMessages.setBorder(Control.fieldBorder);
		// Read-only so the user cannot type into the message line; only the code writes to it.
		tfMessages.setEditable(false);
		tfMessages.setText("");
						
		
    // ---------------------------------------------------------
    //   now place the components on the dialog
    // ---------------------------------------------------------
        getContentPane().setLayout(gb);
                
        // The grid has ten rows. Rows 0 and 1 hold a label, a stretching text field and a browse
        // button that ends the row. Row 2 holds the arguments label and the scroll pane, which
        // spans rows 2 to 6. Row 7 holds a spacer and the argument buttons, row 8 the message
        // line, and row 9 the main buttons.
        gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.NONE;
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 0;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(lbStartClass, gbc);
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 0;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		// weightx 10 against 1 for the label and button gives the text field most of any extra
		// width.
		gbc.weightx = 10.0;
		getContentPane().add(tfStartClass, gbc);
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 0;
		// REMAINDER makes the browse button the last cell, so the next component starts a new row.
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(BrowseSC, gbc);
	
	// ------------------------------------------------------
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.NONE;	
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 1;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(lbUserArchive, gbc);
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 1;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 10.0;
		getContentPane().add(tfJarFile, gbc);
	
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		getContentPane().add(BrowseJF, gbc);		

	// -------------------------------------------------------	

		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 2;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 6.0;
		getContentPane().add(lbArguments, gbc);
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.BOTH;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 2;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		// Spanning five rows with weighty 6 lets the argument area take most of the extra height
		// when the dialog is resized.
		gbc.gridheight= 5;	
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 6.0;
		getContentPane().add(textArea, gbc);
	
		
	// ----------------------------------------------------------
	
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 7;
		gbc.gridwidth = 1; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// This blank label fills column 0 of row 7, so the argument buttons line up under the text
		// area and not under the labels.
		getContentPane().add(L1, gbc);
		
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= GridBagConstraints.RELATIVE;
		gbc.gridy	= 7;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHEAST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(ArgButtons, gbc);
		
	// ------------------------------------------------------------
	
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 8;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(tfMessages, gbc);
		
		gbc         = new GridBagConstraints();
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		gbc.insets  = borders;	
		gbc.gridx	= 0;
		gbc.gridy	= 9;
		gbc.gridwidth = GridBagConstraints.REMAINDER; 
		gbc.gridheight= 1;
		gbc.anchor	= GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		getContentPane().add(Buttons, gbc);

		
		
		
	// -------------------------------------------------------------
			
		msgTxt = new StringBuffer(120);
		// The buffer stays empty, so the first action shows a blank message line.
		msgTxt.append("");
		
		// pack lays out the components at their preferred sizes; setSize further down then
		// overrides the size.
		this.pack();												// <-- sets size
				
				
		// Both strings must be non-null here, or length() throws. When both are empty the fields
		// keep the blanks set above.
		if (provMainClass.length() > 0 || provInvParm.length() > 0)
			initializeFields();		
				
		
		this.setResizable(true);
		this.setSize(dialogDimension);
		this.setLocation(windowLoc);	
		
	}
	
	
	//------------------------------------------------------------------------------------
    public void windowActivated(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	//------------------------------------------------------------------------------------
	public void windowClosing(WindowEvent event) {
	   // Closing the window disposes the dialog, the same as Quit; nothing is written back to the
	   // owner.
	   if( event.getWindow().equals( this)) handleExit();
	}
	//------------------------------------------------------------------------------------
    
    public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}
    
    public void focusGained(FocusEvent event) {}

	public void focusLost(FocusEvent event) { }

	public void componentMoved(ComponentEvent event) {
	}
	public void componentShown(ComponentEvent event) {
	}
	public void componentHidden(ComponentEvent event) {}
	public void componentResized(ComponentEvent event) {}
	public void itemStateChanged(ItemEvent event) {}
	public void mouseClicked(MouseEvent event) {}
	
	
	public void mouseEntered(MouseEvent event)  {     
		
	}
	
	public void mouseExited(MouseEvent event)   { 
		// The cast holds because this listener is added only to JButtons.
		aButton = (JButton)event.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}
	
	public void mousePressed(MouseEvent event)  { 
		
		aButton = (JButton)event.getComponent();
		// The lowered border shows the press; mouseReleased and mouseExited put the raised border
		// back.
		aButton.setBorder(buttonBorderLowered);
		
	}
	
	public void mouseReleased(MouseEvent event) {
		aButton = (JButton)event.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}
	
	public void actionPerformed(ActionEvent event) 
		{
		int oCount=0;
		boolean okey=false;
		String actionCommand = event.getActionCommand();
		System.gc();
				
	// show the last message
		tfMessages.setText(msgTxt.toString());
			
		// The checks are separate ifs, not else-if, so two captions with the same text would run
		// both handlers for one click.
		if (actionCommand.equals(c11)) {
			okey=true;
			Control.theControl.invokeBrowser("HELP", "mcDef");
		}	
		
		if (actionCommand.equals(c03)) {
			okey=true;
			BrowseSC.setBorder(this.buttonBorderRaised);
			handleBrowseSCButton();
		}				
		if (actionCommand.equals(c04)) {
			okey=true;
			BrowseJF.setBorder(this.buttonBorderRaised);
			handleBrowseJFButton();
		}					
		if (actionCommand.equals(c05)) {
			okey=true;
			handleQuitButton();
		}				
		if (actionCommand.equals(c06)) {
			okey=true;
			handleClearButton();
		}				
		if (actionCommand.equals(c07)) {
			okey=true;
			handleApplyButton();
		}				
		if (actionCommand.equals(c08)) {
			okey=true;
			Append_File.setBorder(this.buttonBorderRaised);
			handleAppend_FileButton();
		}				
		if (actionCommand.equals(c09)) {
			okey=true;
			handleErase_Sel_ArgButton();
		}						
	}

	
	
	//==============================
	public void handleExit()
	//==============================
    {              
       this.dispose();
    }
	
	
	//===================================
	public void handleBrowseSCButton()
	//===================================
    {               
		// Purpose 1 filters for class and java files and fills the start class field.
		handleFileDialog(1);
	}
	//==================================
	public void handleBrowseJFButton()
	//==================================
    {               
		// Purpose 2 filters for jar files and fills the archive field.
		handleFileDialog(2);
	}
	//============================
	public void handleQuitButton()
	//============================
    {               
		handleExit();
	}	
	//==============================
	public void handleClearButton()
	//==============================
    {               
		// Empties the three input fields only; the message line and the owner's values are left as
		// they are.
		tfStartClass.setText("");
		tfJarFile.setText("");
		taArguments.setText("");
	}	
	//==============================
	public void handleApplyButton()
	//==============================
    {               
		int ok=1;
		char newline="\n".charAt(0);
    // check the entered input
		String mainClass = tfStartClass.getText().trim();
		String jarFile  = tfJarFile.getText().trim();
		this.msgTxt=new StringBuffer(120);
		// Exactly one of class and archive must be given: both filled gives message 120 and
		// neither gives 121. The two tests cannot both hold, so at most one message is built.
		if (mainClass.length()>0 && jarFile.length()>0) {
			this.msgTxt.append(Message.getMessage(120));
			ok=0;
		}	
		if ((mainClass.length()==0)&&(jarFile.length()==0)) {
			this.msgTxt.append(Message.getMessage(121));
			ok=0;
		}	
		String args = taArguments.getText().trim();
		String invParms;
		if (args.length()<1)
		   invParms="";	
		else {
		   // Each line becomes one space-separated word, plus a leading space; for example
		   // "-v\nin.txt" becomes " -v in.txt".
		   String tmpArguments = args.replace(newline,' ');
		   invParms = " " + tmpArguments;					
		}
		if (ok!=0) {
			// Only one of the two strings is non-empty at this point, so the concatenation passes
			// whichever one the user filled.
			winOwner.setMainClass(mainClass+jarFile);
			winOwner.setInvParms(invParms);
			tfMessages.setText("");
		} else
			tfMessages.setText(msgTxt.toString());			
	}	
	//=====================================
	public void handleAppend_FileButton()
	//=====================================
    {               
		// Purpose 3 sets no filter and appends the chosen path as a new argument line.
		handleFileDialog(3);
	}	
	//======================================
	public void handleErase_Sel_ArgButton()
	//======================================
    {               
		// Deletes the selected text in the argument area; with no selection nothing changes.
		taArguments.replaceSelection("");
	}
	
	
	//============================================
	private void handleFileDialog(int iPurpose)
	//============================================
	{	
		JFileChooser chooser;
		JadeFileFilter filter;
		String fileName = "";
		String filePath = "";
		String extension="";
		int indLast=0;
		int indFirst=0;
		int oCount=0;
		char quoteChar="\"".charAt(0);
		
		chooser = new JFileChooser();
		filter  = new JadeFileFilter();
		
	// for *.class and *.java only    
		if (iPurpose==1) {
			extension="class";
			filter.addExtension("class");
			filter.addExtension("CLASS");
			filter.addExtension("java");
			filter.addExtension("JAVA");
			chooser.setFileFilter(filter);
		}
	// for *.jar only    
		if (iPurpose==2) {
			extension="jar";
			filter.addExtension("jar");
			filter.addExtension("JAR");
			chooser.setFileFilter(filter);
		}
		
		// Only a single file can be chosen; directories cannot be picked.
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setMultiSelectionEnabled(false);

    // open the dialog & get what the user has selected    
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			File fileName1 = chooser.getSelectedFile();
			fileName = chooser.getSelectedFile().getName();
			try {
				// The canonical path resolves relative parts; if that fails the path is left
				// empty.
				filePath = fileName1.getCanonicalPath();
			} catch (IOException e) {
				filePath="";
			}
		} 
		else {
			filePath="";
			return;
		}	
	
	// what to do with the selected file    
		if (iPurpose==1) {   // classes or java file
			String path = filePath.toLowerCase();
			// The test looks for ".class" or ".java" anywhere in the lower-cased path, not just at
			// its end.
			if (path.indexOf(".class")<0 
				&& path.indexOf(".java")<0) {
				msgTxt=new StringBuffer(120);
				msgTxt.append(Message.getMessage(115));
				tfMessages.setText(msgTxt.toString());
				fileName="";
			}
			else {
				// The class name is the file name up to its first dot, so "Main.class" gives
				// "Main" and "a.b.java" gives "a".
				indLast = fileName.indexOf(".");
				fileName = fileName.substring(0, indLast);
				tfMessages.setText("");
			}
			tfStartClass.setText(fileName);	
		}
		
		
		if (iPurpose==2) {   // jar file
			String path = filePath.toLowerCase();
			// The archive field is filled with the full path even when the extension check fails
			// and the warning is shown.
			if (path.indexOf("." + extension)<0) {
				msgTxt=new StringBuffer(120);
				msgTxt.append(Message.getMessage(119));
				tfMessages.setText(msgTxt.toString());
			}
			else {
				tfMessages.setText("");
			}
			tfJarFile.setText(filePath);	
		}
		
		
		if (iPurpose==3) {   // add file name to argument text area
			tfMessages.setText("");
			String argument = filePath;
			// A path with a space after its first character is wrapped in double quotes, so "C:\My
			// Dir\a.txt" stays one argument when the arguments are split at spaces.
			indFirst = filePath.indexOf(' ');
			if (indFirst>0)
			    argument = quoteChar + argument + quoteChar;
			String text = taArguments.getText();
			// A newline is added only when the area already has text that does not end in one, so
			// each path sits on its own line.
			if (text.length()>0 && !text.endsWith("\n"))
			    taArguments.append("\n");
			taArguments.append(argument);
		}
		
	}
	
	//==========================================
	private void initializeFields () {       // invoked from constructor
	//==========================================
		int spcIndx = 0;			
		int qtCount = 0;	
		int arrayLen = 0;
		String mainClass = "";
		String jarFile = "";
		String invParms = "";
		char newline="\n".charAt(0);
		char quoteChar="\"".charAt(0);
		int oCount=0;
		// Trimming first makes the first-space search skip leading blanks; an empty string leaves
		// both fields empty.
		provMainClass=provMainClass.trim();
		String path = provMainClass.toLowerCase();
		// The search uses the lower-cased copy, so ".JAR" is found too; the substring taken below
		// still comes from the string as given.
		int indJar   = path.indexOf(".jar");
		int indFirst= provMainClass.indexOf(' ');
		// With no space, the whole string counts as the first word.
		if (indFirst==-1)
			indFirst=provMainClass.length();
		// class or jar archive
		if (indFirst>0) {
			// ".jar" before the first space marks an archive: "lib/app.jar Main" gives indJar 7
			// and indFirst 11, so the archive is "lib/app.jar".
			if (indJar>-1 && indFirst > indJar) {
				mainClass="";
				jarFile = provMainClass.substring(0,indJar+4);
				jarFile=jarFile.trim();
			}
			else {
				// Otherwise the first word is taken as the class, so "Main x" gives "Main".
				mainClass = provMainClass.substring(0,indFirst);
				mainClass=mainClass.trim();	
				jarFile="";
			}	
		}
		
		//    replace spaces with \n in InvocationParmeters	
		
		// split string into single words, keeping quoted parts together
		String tmpArguments = provInvParm;
		tmpArguments=tmpArguments.trim();	
		int slenth = tmpArguments.length();
		
		char[] cArray = tmpArguments.toCharArray();
		// parityEven flips at each double quote, so it is false inside a quoted part and spaces
		// there are kept.
		boolean parityEven = true;
		for (int i=0; i<slenth; i++) {
			char c=cArray[i];
			if (c == quoteChar) {
				if (parityEven==false)
				     parityEven = true;
				else 
				     parityEven = false;
			}	
		    // Spaces outside quotes become newlines: -x "a b" c becomes three lines, -x, "a b" and
		    // c, with the quotes kept. Two spaces in a row give an empty line.
		    if (c == ' ' && parityEven) 
			    cArray[i]=newline;
		}
		// The result puts one argument per line, the form that handleApplyButton joins back into
		// one string.
		invParms = new String(cArray);
			
		tfStartClass.setText(mainClass);
		tfJarFile.setText(jarFile);
		taArguments.setText(invParms);	
	}
	
	

} // class DefMainClassDialog
