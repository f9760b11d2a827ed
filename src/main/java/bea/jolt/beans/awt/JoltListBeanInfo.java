/*
 * Describes the JoltList bean to JavaBeans introspection: a 16x16 colour icon, the superclass bean
 * info, a JoltInput event set, four properties and six method descriptors. The descriptors cover
 * receiving a JoltOutputEvent through serviceReturned and firing JoltInput events through
 * dataChanged. The serviceReturned description comes from a US-locale resource bundle, with a
 * fixed fallback, and is looked up before any descriptor is built. The event and property builders
 * print failures and return null, while getAdditionalBeanInfo raises an Error.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Image;
import java.awt.List;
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

public class JoltListBeanInfo extends SimpleBeanInfo {

    private static String _me = "JoltListBeanInfo";
    
    private static final Class
	parent    = List.class;

    /**
     * Used by the method descriptors and the joltInputEvent property; the other descriptors name
     * JoltList.class directly, which is the same class.
     */
    private static final Class
	beanClass = JoltList.class;

    public Image getIcon(int iconKind) {

	// Only the 16x16 colour icon is provided; every other kind gets null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
	    return loadImage("List.gif");
	else
	    return null;
    }

    public BeanInfo[] getAdditionalBeanInfo() {

	// The superclass info is looked up on every call; a failure becomes an Error because the
	// checked IntrospectionException cannot be declared here.
	try {
	    BeanInfo[] rv = new BeanInfo[1];

	    rv[0] = Introspector.getBeanInfo(JoltList.class.getSuperclass());

	    return rv;            
	}
	catch(IntrospectionException e) {
	    throw new Error(e.toString());
	}
    }


    public EventSetDescriptor[] getEventSetDescriptors() {

	try {
	    // Requires addJoltInputListener and removeJoltInputListener on JoltList and a dataChanged
	    // method on the listener, otherwise null is returned.
	    EventSetDescriptor JoltInput = new EventSetDescriptor(JoltList.class,
								  "JoltInput",
								  JoltInputListener.class,
								  "dataChanged");

	    JoltInput.setDisplayName("Input data changed");

	    return new EventSetDescriptor[] { JoltInput };
	}
	catch(IntrospectionException ie) {
	    System.out.println(_me + " Exception :" + ie.toString());
	    return null;
	}
    }

    public PropertyDescriptor[] getPropertyDescriptors() {

	try {
	    // Each two-argument descriptor, "items" included, needs a matching getter and setter on
	    // JoltList; one missing method returns null for all four.
	    PropertyDescriptor JoltFieldName = new PropertyDescriptor("joltFieldName",
								      JoltList.class);
	    JoltFieldName.setDisplayName("JoltFieldName");
	    JoltFieldName.setShortDescription("Jolt Field Name");
	    JoltFieldName.setPropertyEditorClass(ElementEditor.class);

	    PropertyDescriptor OccurenceIndex = new PropertyDescriptor("occurrenceIndex",
								       JoltList.class);
	    OccurenceIndex.setDisplayName("OccurenceIndex");
	    OccurenceIndex.setShortDescription("Field occurence index");

	    PropertyDescriptor Items = new PropertyDescriptor("items",
							      JoltList.class);
	    Items.setDisplayName("Items");
	    Items.setShortDescription("Items");

	    // Read-only: only the getter is named.
	    PropertyDescriptor CurrentJoltInputEvent = new PropertyDescriptor("joltInputEvent",
									      beanClass,
									      "getJoltInputEvent",
									      null);
	    CurrentJoltInputEvent.setDisplayName("Current JoltInputEvent");

	    PropertyDescriptor[] rv = { JoltFieldName, OccurenceIndex,
					Items, CurrentJoltInputEvent };
	    return rv;
	}
        catch(Exception e) {
            System.out.println(_me + " Exception :" + e.toString());
            return null;
	}
    }
        
    public MethodDescriptor[] getMethodDescriptors() {

	final boolean    preferred = true;
	final boolean    notPreferred = false;
	Class            pt[]      = null;
	Vector           vec       = new Vector();
	String	         names[]   = new String[1];
	String           description;
	MethodDescriptor mds[]     = null;
	MethodDescriptor tmp       = null;

	// This try is separate, so a missing bundle or key only swaps in the fallback text and never
	// reaches the handlers below.
	try {            
	    description = ResourceBundle.getBundle("bea.jolt.beans.awt.JoltBeansResources",
						   Locale.US).
		getString("AwtBeanInfoServiceReturned");
	}
	catch(MissingResourceException r) {
	    description = "Handle a service returned event";
	}

	try {

	    // serviceReturned is described with a single JoltOutputEvent parameter.
	    pt = new Class[1];
	    pt[0] = JoltOutputEvent.class ;

	    names    = new String[1];
	    names[0] = "JoltOutputEvent";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("serviceReturned",
					 beanClass,
					 pt,
					 names,
					 description,
					 "bea.jolt.beans.JoltOutputEvent",
					 preferred);        
	    vec.addElement(tmp);

	    // Reset so the next two getters are described with no parameters instead of the
	    // JoltOutputEvent left from serviceReturned.
	    pt = null;

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getJoltInputEvent",
					 beanClass,
					 pt,
					 null,
					 "Get the current JoltInputEvent",
					 "bea.jolt.beans.JoltInputEvent",
					 notPreferred);
	    vec.addElement(tmp);

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getOccurrenceIndex",
					 beanClass,
					 pt,
					 null,
					 "Get the occurence index",
					 "int",
					 notPreferred);
	    vec.addElement(tmp);

	    // setOccurrenceIndex takes one int, labelled "field index".
	    pt = new Class[1];
	    pt[0] = Integer.TYPE;

	    names = new String[1];
	    names[0] = "field index";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("setOccurrenceIndex",
					 beanClass,
					 pt,
					 names,
					 "Set the occurence index",
					 "int",
					 preferred);
	    vec.addElement(tmp);

	    pt = new Class[1];
	    pt[0] = String.class;

	    names = new String[1];
	    names[0] = "field name";

	    tmp = JoltBeanUtil.
		generateMethodDescriptor("setJoltFieldName",
					 beanClass,
					 pt,
					 names,
					 "Set the Jolt field name",
					 "String",
					 preferred);
	    vec.addElement(tmp);

	    // Reset again so getJoltFieldName is described with no parameters instead of the String
	    // from the setter.
	    pt = null;
	    
	    tmp = JoltBeanUtil.
		generateMethodDescriptor("getJoltFieldName",
					 beanClass,
					 pt,
					 null,
					 "Get the Jolt field name",
					 "String",
					 notPreferred);
	    vec.addElement(tmp);

	}
        catch(SecurityException se) {
            System.out.println(_me + " - SecurityException: " + se.toString());
            return null;
	}
        catch(Exception e) {
            System.out.println(_me + " - Exception: " + e.toString());
	}

	// Length 6 when every call succeeds; copyInto keeps insertion order.
	mds = new MethodDescriptor[vec.size()];

	vec.copyInto(mds);

	return mds;
    }
}
