/*
 * Describes the JoltCheckbox bean to JavaBeans introspection: a 16x16 colour icon, the standard
 * Checkbox bean info merged in as additional info, a JoltInput event set fired through
 * dataChanged, five properties and five method descriptors. The Checkbox bean info is looked up
 * once in the constructor and kept per instance, so getAdditionalBeanInfo does no introspection
 * itself. Each descriptor builder catches its introspection failure, prints it and returns null,
 * which tells the Introspector to fall back to automatic analysis for that part.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Checkbox;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class JoltCheckboxBeanInfo extends SimpleBeanInfo {

    /**
     * Prefix for every console message this class prints.
     */
    private static String 
	_me = "JoltCheckboxBeanInfo";

    /**
     * Class whose bean info is merged in; it is looked up in the constructor.
     */
    private static final Class
	parent = Checkbox.class;

    final Class beanClass              = JoltCheckbox.class;

    /**
     * Filled by the constructor; stays null if that lookup throws.
     */
    private BeanInfo parentBeanInfo = null;


    public JoltCheckboxBeanInfo() {
	
	// Introspector.getBeanInfo may throw IntrospectionException; any exception is printed and the
	// instance is still built, just without parent info.
	try {
	    parentBeanInfo = Introspector.getBeanInfo(parent);
	}
	catch(Exception e) {
	    //@todo Don't use sytem.out!
	    System.out.println("Parent BeanInfo not available for:" +
			       beanClass.toString());
	    System.out.println("Exception: " + e.toString());
	}
    }

    /**
     * Only the 16x16 colour icon is supplied; loadImage resolves the name as a resource beside
     * this class, and every other icon kind gets null.
     */
    public Image getIcon(int iconKind) {
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
	    return loadImage("Checkbox.gif");
	}
	else
	    return null;
    }


    public BeanInfo[] getAdditionalBeanInfo () {

	// A single-element array; the Introspector merges the Checkbox info with this class's own
	// descriptors, and this class's own descriptors take precedence.
	BeanInfo[] bi = new BeanInfo[1];

	bi[0] = parentBeanInfo;
            
	return bi;
    }


    public EventSetDescriptor[] getEventSetDescriptors() {
	
	try {
	    // The descriptor needs addJoltInputListener and removeJoltInputListener on the bean class
	    // and a dataChanged method on the listener; if any is absent the constructor throws and
	    // null is returned.
	    EventSetDescriptor descriptor =
		new EventSetDescriptor(beanClass,
				       "JoltInput",
				       JoltInputListener.class,
				       "dataChanged");

	    descriptor.setDisplayName("Input data changed");
	    return new EventSetDescriptor[] { descriptor };
	}
	catch(IntrospectionException ie) {
	    System.out.println(_me + " Exception: " + ie.toString());
	    return null;
	}
    }


    public PropertyDescriptor getPropertyDescriptors()[]
    {
	try {
	    // Each two-argument descriptor needs a getter and a setter matching the capitalized name,
	    // e.g. "falseValue" needs getFalseValue and setFalseValue; one missing method makes the
	    // whole method return null.
	    PropertyDescriptor JoltFieldName =
		new PropertyDescriptor("joltFieldName", beanClass);

	    JoltFieldName.setDisplayName("JoltFieldName");
	    JoltFieldName.setShortDescription("Jolt Field Name");
	    JoltFieldName.setPropertyEditorClass(ElementEditor.class);

	    PropertyDescriptor OccurenceIndex =
		new PropertyDescriptor("occurrenceIndex", beanClass);

	    OccurenceIndex.setDisplayName("OccurenceIndex");
	    OccurenceIndex.setShortDescription("Field occurence index");

	    PropertyDescriptor FalseValue =
		new PropertyDescriptor("falseValue", beanClass);

	    FalseValue.setDisplayName("FalseValue");
	    FalseValue.setShortDescription("False Value");

	    PropertyDescriptor TrueValue =
		new PropertyDescriptor("trueValue", beanClass);

	    TrueValue.setDisplayName("TrueValue");
	    TrueValue.setShortDescription("True Value");

	    // Read-only: only getJoltInputEvent is named and the write method is null.
	    PropertyDescriptor CurrentJoltInputEvent =
		new PropertyDescriptor("joltInputEvent",
				       beanClass,
				       "getJoltInputEvent",
				       null);

	    CurrentJoltInputEvent.setDisplayName("Current JoltInputEvent");
	    
	    PropertyDescriptor[] rv = { JoltFieldName, OccurenceIndex,
					FalseValue, TrueValue,
					CurrentJoltInputEvent
	    };
	    
	    return rv;
	}
	catch(Exception e) {
	    System.out.println(_me + " Exception: " + e.toString());
	    return null;
	}
    }
        
    public MethodDescriptor[] getMethodDescriptors() {

	// vec collects descriptors in generation order, while pt and names are reassigned for each
	// call.
	MethodDescriptor mds[]     = null;
	Vector           vec       = new Vector();
	Class            pt[]      = null;
	String           names[]   = new String[1];
	MethodDescriptor tmp       = null;
	final boolean    preferred = true;
	final boolean    notPreferred = false;

	try {
	    // pt is still null here, so both getters are described as taking no parameters.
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

	    // A new array is made so the array passed in the previous call is left unchanged.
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

	    // Reset so getJoltFieldName is described with no parameters instead of the String left
	    // over from the setter.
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
	    return null;
	}

	// With all five calls succeeding the array has length 5; copyInto fills it in insertion order.
	mds = new MethodDescriptor[vec.size()];

	vec.copyInto(mds);

	return mds;
    }
}
