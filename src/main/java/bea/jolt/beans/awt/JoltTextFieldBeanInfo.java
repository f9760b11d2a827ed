package bea.jolt.beans.awt;

import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Image;
import java.awt.TextField;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;


//--------------------------------------------------------------------------------------
public
    class JoltTextFieldBeanInfo extends SimpleBeanInfo
  //
  // Bean information for a JoltTextField.
  //
//--------------------------------------------------------------------------------------
{
  //------------------------------------------------------------------------------------
  
  private static String _me = "JoltTextFieldBeanInfo";
  /**
   * Kept alongside beanClass, but no method here reads it.
   */
  private static final Class parent = TextField.class;
  /**
   * Every descriptor below is built against this class, so the accessor and listener names checked
   * here must exist on it.
   */
  private Class beanClass = JoltTextField.class;
  
      protected Class getBeanClass()
  //
  // Return the Class that this BeanInfo describes.
  //
  //------------------------------------------------------------------------------------
  {
      return beanClass;
  }

  /**
   * Only the 16x16 colour icon is supplied; every other iconKind returns null, and a builder then
   * shows no icon for that size.
   */
  public Image getIcon(int iconKind)
  //
  // Return the icon we want to display for the builder toolbox.
  //
  //------------------------------------------------------------------------------------
  {
      Image img = null;

		if (iconKind == BeanInfo.ICON_COLOR_16x16){
			// loadImage looks up the file relative to this BeanInfo's class and returns null if it
			// is absent.
			img = loadImage("Textfield.gif");
		}
		return(img);
   }

  // --------------------------------------------------------------------------------------

  public BeanDescriptor getBeanDescriptor()
  //
  //  Return our BeanInfo
  //
  // --------------------------------------------------------------------------------------
  {
	  BeanDescriptor desc = null;

	  desc = new BeanDescriptor(beanClass);
	  desc.setDisplayName("Jolt Text Field");

	  return desc;
  }

  public BeanInfo[] getAdditionalBeanInfo()
  //------------------------------------------------------------------------------------
  // returns all additional BeanInfo
  //
  //------------------------------------------------------------------------------------
  {
    try {
      BeanInfo[] beanInfoArray = new BeanInfo[1];
      // The superclass's BeanInfo is merged in so inherited properties, events and methods still
      // appear; descriptors from this class take precedence over it.
      beanInfoArray[0] = Introspector.getBeanInfo(beanClass.getSuperclass());
      return beanInfoArray;
    } catch(java.beans.IntrospectionException e) {
      // Rethrown as an unchecked Error, so a failed superclass introspection aborts the whole
      // introspection.
      throw new Error(e.toString());
    }
  }

  public EventSetDescriptor[] getEventSetDescriptors()
  //------------------------------------------------------------------------------------
  // Report the events we know how to fire: JoltInput events, delivered
  // to JoltInputListener.dataChanged.
  //
  //------------------------------------------------------------------------------------
  {
      EventSetDescriptor[] esds = null;

      try {
          // This constructor expects addJoltInputListener and removeJoltInputListener on
          // beanClass, and dataChanged on the listener taking one JoltInputEvent; otherwise it
          // throws.
          EventSetDescriptor eventDesc = new EventSetDescriptor(beanClass, 
              "JoltInput", 
              JoltInputListener.class, 
              "dataChanged");
          eventDesc.setDisplayName("Input data changed");

          esds = new EventSetDescriptor[]{eventDesc};

      } catch (IntrospectionException IEx) {

          // On failure null is returned, and the Introspector then discovers events by reflection
          // instead.
          System.out.println(_me + " Exception :" + IEx.toString()); 
      }
      return esds;
  }

  /**
   * Each name must match an accessor pair on beanClass, for example joltFieldName needs
   * getJoltFieldName and setJoltFieldName.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  //------------------------------------------------------------------------------------
  //  Now describe the properties that we recognize.
  // ---------------------------------------------------------------------
  //  Here are the properties we have identified.  For some of them,
  //  we have provided more detail for use in the property sheet
  //
  // ---------------------------------------------------------------------
  //
  //  Property:              Visible:   Notes:
  //------------------------------------------------------------------------------------
  //  joltFieldName          Y          Name of the Jolt Field
  //  occurrenceIndex        Y          Specifies Occurrence of field
  //  joltInputEvent         Y          Current JoltInputEvent (read-only)
  //
  //------------------------------------------------------------------------------------
  {      
      PropertyDescriptor[] pds = null;

      try {

          // Property 1:  (aka name) String
          PropertyDescriptor joltField = 
              new PropertyDescriptor("joltFieldName", beanClass);
          joltField.setDisplayName("JoltFieldName");
          joltField.setShortDescription("Jolt Field Name");
          // The property sheet edits this field through ElementEditor rather than the default
          // String editor.
          joltField.setPropertyEditorClass(bea.jolt.beans.ElementEditor.class);

          // Property 2:  occurrenceIndex   int
          PropertyDescriptor index = 
              new PropertyDescriptor("occurrenceIndex", beanClass);
          index.setDisplayName("OccurrenceIndex");
          index.setShortDescription("field occurrence index");

	  // add new property for getting out JoltInputEvent
	  PropertyDescriptor jlin = 
              new PropertyDescriptor("joltInputEvent", beanClass,
	      "getJoltInputEvent",null);
	  jlin.setDisplayName("Current JoltInputEvent");
          jlin.setShortDescription("current JoltInputEvent");

          pds = new PropertyDescriptor[] {joltField, index, jlin};
        
      } catch (Exception Ex ) {

          // One bad descriptor discards all three, and null makes the Introspector fall back to
          // reflection for every property.
          System.out.println(_me + " Exception :" + Ex.toString());
      } 
      return pds;
  }

  public MethodDescriptor[] getMethodDescriptors()
  //
  // This is where we want to make our services visible to the builder
  // and we also want to expose the listener methods
  //
  //------------------------------------------------------------------------------------
  {
      //------------------------------------------------------------------------------------
      MethodDescriptor [] mdescripts = null;
      Vector vd = new Vector();
      String[] description = new String[1]; 
      Class[] paramTypes = null;
      String[] paramNames;
	   	boolean  preferred = true;
	   	boolean  notPreferred = false;

      try {
	  try {

		  ResourceBundle rb =
					  ResourceBundle.getBundle("bea.jolt.beans.awt.JoltBeansResources", Locale.US);
					description[0] = rb.getString("AwtBeanInfoServiceReturned"); 
      } catch (MissingResourceException ex) {
		   // Covers both a missing bundle and a missing key, since getString throws the same
		   // exception for either.
		   description[0] = "Handle a service returned event";
      }

	  /**************************************************************************
	  * Method Name: serviceReturned
	  * Method Desc: handles a service returned event
	   ***************************************************************************/

	  paramTypes = new Class[1];
	  paramNames = new String[1];

	  paramTypes[0] = JoltOutputEvent.class;			   
	  paramNames[0] = "JoltOutputEvent";

	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "serviceReturned",
				  beanClass,
				  paramTypes,
				  paramNames,
				  description[0],
				   "bea.jolt.beans.JoltOutputEvent",
				   preferred));

	    /**************************************************************************
	  * Method Name: getJoltInputEvent
	  * Method Desc: gets the current JoltInputEvent
	   ***************************************************************************/


	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "getJoltInputEvent",
				  beanClass,
				  null,
				  null,
				  "Get the current JoltInputEvent",
				   "bea.jolt.beans.JoltInputEvent",
				   notPreferred));

	      /**************************************************************************
	  * Method Name: getOccurrenceIndex
	  * Method Desc: Get occurence Index
	   ***************************************************************************/


	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "getOccurrenceIndex",
				  beanClass,
				  null,
				  null,
				  "Get the occurence index",
				   "int",
				   notPreferred));

				  /**************************************************************************
	  * Method Name: setOccurrenceIndex
	  * Method Desc: Set occurence Index
	   ***************************************************************************/

  	  // New arrays for each method so the arrays already handed to earlier calls are not
  	  // overwritten.
  	  paramTypes = new Class[1];
	  paramNames = new String[1];

	  paramTypes[0] = int.class;
	  paramNames[0] = "field index";


	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "setOccurrenceIndex",
				  beanClass,
				  paramTypes,
				  paramNames,
				  "Set the occurence index",
				   "int",
				   preferred));

			 /**************************************************************************
	  * Method Name: setJoltFieldName
	  * Method Desc: Set the Jolt field Name
	   ***************************************************************************/

  	  paramTypes = new Class[1];
	  paramNames = new String[1];

	  paramTypes[0] = String.class;
	  paramNames[0] = "field name";


	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "setJoltFieldName",
				  beanClass,
				  paramTypes,
				  paramNames,
				  "Set the Jolt field name",
				   "String",
				   preferred));

		/**************************************************************************
	  * Method Name: getJoltFieldName
	  * Method Desc: Get the Jolt field Name
	   ***************************************************************************/

	  vd.addElement(JoltBeanUtil.generateMethodDescriptor(
				  "getJoltFieldName",
				  beanClass,
				  null,
				  null,
				  "Get the Jolt field name",
				   "String",
				   notPreferred));

      } catch (Exception Ex) {

          System.out.println(_me + " Exception :" + Ex.toString());
          // Any failure drops every method descriptor, not just the one that failed.
          return null;
      }
  
      // The array keeps the order in which the descriptors were added.
      mdescripts = new MethodDescriptor[vd.size()];
      vd.copyInto(mdescripts);

      return(mdescripts);
   }
  
} // end JoltTextFieldBeanInfo
