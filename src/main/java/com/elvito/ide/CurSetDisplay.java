/*
 * A non-modal dialog that lists the current tool commands and project settings, read from static
 * fields of Control, in a read-only monospaced text area. The constructor loads localized texts
 * through LangConst before it builds any component, because the label and button captions come
 * from the static strings that call sets. fillSelParmList rebuilds the listing once at
 * construction and again each time the refresh button fires. Closing by button or by the window's
 * close event runs closeDialog, which clears Control.theCurSetDisplay and disposes the window,
 * while mouse press, release and exit swap the button borders to show a pressed look.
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 *  --------------------------------------------------------------------------------
 *  Click on current setting window.<br> 
 *  Window shows the settings like contents of program invocation files.<br>
 *  Window opens at position (Control.windowWidth - dialogDimension.width, Control.windowHight).<br>
 *  Localization is managed by LangConst.<br>
 *  --------------------------------------------------------------------------------
 */

public class CurSetDisplay extends JDialog implements WindowListener, ActionListener, MouseListener {

	public static String theCopyright = "©"+" Alex Sample, 2000";
	/**
	 * Applied after pack, so this size replaces the packed size; its width also sets the dialog's
	 * x position in the constructor.
	 */
	private static Dimension dialogDimension = new Dimension(500,430);;

	// Localized texts, set by LangConst
	public static String blr;
	/**
	 * actionPerformed tells the buttons apart by comparing the action command, which defaults to
	 * the button text, with blr and blc. If both captions were equal, one click would refresh and
	 * then close.
	 */
	public static String blc;
	public static String spl;
	/**
	 * Headings of the listing's two sections, written by fillSelParmList.
	 */
	public static String c01;
	public static String c02;

	private JButton refreshButton;
	private JButton closeButton;
	private JLabel selParmLbl;
	private JTextArea tfParameterValues;
	private JScrollPane msgArea;

	private Border buttonBorderRaised  = Control.buttonBorderRaised;
	private Border buttonBorderLowered = Control.buttonBorderLowered;
	/**
	 * Holds whichever button the mouse handlers touched last; nothing else reads it.
	 */
	private JButton aButton;
	private JPanel buttonContainer;
	private GridBagLayout gb = new GridBagLayout();
	private GridBagConstraints gbc;
	private Insets borders = new Insets(3,5,3,5);;
	private Point ownerLoc,windowLoc;

	private Control winOwner;


	CurSetDisplay(Frame winParent, String winTitle){
		super (winParent, winTitle, false);
		addWindowListener(this);

		// The parent must be a Control, or this cast throws ClassCastException.
		winOwner = (Control)winParent;
		ownerLoc = winParent.getLocationOnScreen();
		// x puts the dialog's right edge at the owner's window width, so a windowWidth of 800
		// gives x = 800 - 500 = 300; y is windowHight itself.
		windowLoc = new Point(Control.theControl.windowWidth-dialogDimension.width, Control.theControl.windowHight);

		// Must run before the label and buttons are created, since spl, blr and blc are read when
		// they are built.
		LangConst.setCurSetDisplayLang(Control.lc);

		this.setFont(Control.swingDialogFont);
		this.setForeground(Control.colorDARKBLUE);
		this.setBackground(Control.colorLIGHTGREY);

		this.getContentPane().setLayout(gb);

		selParmLbl = new JLabel(spl);
		selParmLbl.setFont(Control.swingDialogFont);
		selParmLbl.setForeground(Control.colorDARKBLUE);
		selParmLbl.setBackground(Control.colorLIGHTGREY);
		tfParameterValues = new JTextArea("");
		tfParameterValues.setFont(Control.uniSpacedFont);
		tfParameterValues.setForeground(Control.colorBLACK);
		tfParameterValues.setEditable(false);
		tfParameterValues.setText("");
		// Text never wraps, so long entries such as the class path need the horizontal scroll bar.
		msgArea = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);	
		msgArea.setViewportView(tfParameterValues);
		// Taken from the still-empty text area, so the scroll pane starts small and the grid bag
		// weights give it its real size.
		msgArea.setPreferredSize(tfParameterValues.getPreferredSize());

		buttonContainer = new JPanel();
		buttonContainer.setLayout(new GridLayout(1,5,6,2));

		refreshButton = new JButton(blr);
		refreshButton.setFont(Control.swingButtonFont);
		refreshButton.setForeground(Control.colorWHITE);
		refreshButton.setBackground(Control.colorDARKGREY);
		refreshButton.setBorder(buttonBorderRaised);
		refreshButton.addActionListener(this);
		refreshButton.addMouseListener(this);

		closeButton = new JButton(blc);
		closeButton.setFont(Control.swingButtonFont);
		closeButton.setForeground(Control.colorWHITE);
		closeButton.setBackground(Control.colorDARKGREY);
		closeButton.setBorder(buttonBorderRaised);
		closeButton.addMouseListener(this);
		closeButton.addActionListener(this);

// Transfer to Windows Container:
		buttonContainer.add(refreshButton);
		buttonContainer.add(closeButton);

	// One column of three cells: the label in row 0, the scroll area spanning rows 1 to 8, and the
	// buttons in row 9. The scroll area's weighty of 20, against 1 for the other cells, gives it
	// most of any extra height.
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = borders;
	gbc.gridx  = 0;
	gbc.gridy  = 0;
	gbc.gridwidth  = 1;
	gbc.gridheight = 1;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	getContentPane().add(selParmLbl,gbc);

	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = borders;
	gbc.gridx  = 0;
	gbc.gridy  = 1;
	gbc.gridwidth  = 1;
	gbc.gridheight = 8;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.weightx = 1.0;
	gbc.weighty = 20.0;
	getContentPane().add(msgArea,gbc);

	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = borders;
	gbc.gridx  = 0;
	gbc.gridy  = 9;
	gbc.gridwidth  = 1;
	gbc.gridheight = 1;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	getContentPane().add(buttonContainer,gbc);

		// Filled before pack so the packed layout sees the text.
		fillSelParmList();

		pack();

		this.setResizable(true);
		// The fixed size set after pack wins over the packed size.
		this.setSize(dialogDimension);

		this.setLocation(windowLoc);
	}


	public void windowActivated(WindowEvent e)   {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowClosed(WindowEvent e)      {}
	public void mouseClicked(MouseEvent e)       {}
	public void mouseEntered(MouseEvent e)       {}
	public void mouseExited(MouseEvent e) {
		// The cast holds because only the two buttons register this listener.
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}
	public void mousePressed(MouseEvent e) {
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderLowered);
	}
	public void mouseReleased(MouseEvent e) {
		aButton = (JButton)e.getComponent();
		aButton.setBorder(buttonBorderRaised);
	}


	public void windowClosing(WindowEvent e) {
		// Reacts only to close events for this dialog itself.
		if (e.getWindow().equals(this)) {
			closeDialog();
		}
	}


	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}



	public void actionPerformed(ActionEvent e) {

		int actionState = 0;
		String actionCommand = e.getActionCommand();

		// Separate tests rather than else-if, so both run if the two captions match.
		if ( actionCommand.equals(blr)) {
			boolean okRefresh = true;
			fillSelParmList();
		} 


		if ( actionCommand.equals(blc)) {
			boolean okRefresh = true;
			closeDialog();
		} 

	}

	public void closeDialog() {
							
		// Clears Control's static reference before the window is released.
		Control.theCurSetDisplay = null;
		dispose();
	}


	public void adjustLocation(Frame winParent) {
		ownerLoc = winParent.getLocationOnScreen();
		// Places the dialog 75 pixels right of and 85 below the owner's top-left corner, so an
		// owner at (100,50) gives (175,135). This differs from the placement the constructor
		// computes.
		setLocation(new Point(ownerLoc.x + 75,ownerLoc.y + 85));
	}


	public void fillSelParmList(){

		String headerLine;
		String basHelpLine;
		String basEditLine;
		String basHtmlLine;
		String basXmlLine;
		String basJckLine;
		String basDocLine;
		String japiLine;
		String sectionLine;
		String basCompLine;
		String basRunLine;
		String basAViewLine;
		String classPathLine;
		String projPathLine;
		String projPackLine;
		String mainClassLine;


		// Cleared first so that a refresh replaces the listing instead of adding to it.
		tfParameterValues.setText("");
		headerLine = c01 + Control.lineSep;
		tfParameterValues.append(headerLine);
		basHelpLine = "  BC_BRWS   = " + Control.basCmdHelp + Control.lineSep;
		tfParameterValues.append(basHelpLine);
		basEditLine = "  BC_EDIT   = " + Control.basCmdEdit + Control.lineSep;
		tfParameterValues.append(basEditLine);
		basHtmlLine = "  BC_HTML   = " + Control.basCmdHTML + Control.lineSep;
		tfParameterValues.append(basHtmlLine);
		basXmlLine  = "  BC_XML    = " + Control.basCmdXML + Control.lineSep;
		tfParameterValues.append(basXmlLine);
		basJckLine  = "  BC_JCK    = " + Control.basCmdJCK + Control.lineSep;
		tfParameterValues.append(basJckLine);
		basDocLine  = "  BC_DOC    = " + Control.basCmdDOC + Control.lineSep;
		tfParameterValues.append(basDocLine);
		japiLine    = "  JDK API   = " + Control.japiParm + Control.lineSep;
		tfParameterValues.append(japiLine);
		// A line holding one space, then the second section's heading.
		sectionLine = " " + Control.lineSep + c02 + Control.lineSep;
		tfParameterValues.append(sectionLine);
		basCompLine = "  BC_COMP   = " + Control.basCmdComp + Control.lineSep;
		tfParameterValues.append(basCompLine);
		basRunLine  = "  BC_RUN    = " + Control.basCmdRun + Control.lineSep;
		tfParameterValues.append(basRunLine);
		basAViewLine= "  BC_AVIEW  = " + Control.basCmdAView + Control.lineSep;
		tfParameterValues.append(basAViewLine);
		classPathLine = "  ClassPath = " + Control.selClassPath + Control.lineSep;
		tfParameterValues.append(classPathLine);
		projPathLine= "  ProjPath  = " + Control.path + Control.lineSep;
		tfParameterValues.append(projPathLine);
		projPackLine= "  ProjPack  = " + Control.pack + Control.lineSep;
		tfParameterValues.append(projPackLine);
		// No line separator here, so the listing ends without an empty last line.
		mainClassLine= "  MainClass = " + Control.mainClass;
		tfParameterValues.append(mainClassLine);
										
	}
}
