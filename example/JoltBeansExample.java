/*
 * Builds a Frame of five Jolt AWT beans, printing what java.beans introspection finds for each and
 * wiring each the way a visual builder would. All of this runs by reflection: each bean's BeanInfo
 * is read, its joltFieldName is set through the property's editor, and a printing
 * JoltInputListener is added through the event set's add method. The NAME=VALUE arguments are then
 * grouped into lists of occurrences. They go as one JoltOutputEvent to the three beans that have
 * serviceReturned; the choice and checkbox only report input.
 */
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.awt.JoltCheckbox;
import bea.jolt.beans.awt.JoltChoice;
import bea.jolt.beans.awt.JoltLabel;
import bea.jolt.beans.awt.JoltList;
import bea.jolt.beans.awt.JoltTextField;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Does a builder's part with the five beans: introspects each, lays them out in a Frame, sets
 * their field names through their property editor, connects a JoltInputListener, and hands the
 * output beans a service's output built from the NAME=VALUE arguments (a name given again is its
 * next occurrence). Run after the build:
 *   xvfb-run -a java -cp target/classes example/JoltBeansExample.java NAME=Ann CITY=Paris ITEM=pen ITEM=ink
 */
public class JoltBeansExample {

    /**
     * Sorted and without repeats, so an overloaded method name appears once.
     */
    static String names(FeatureDescriptor[] descriptors) {
	TreeSet<String> names = new TreeSet<>();
	for (FeatureDescriptor descriptor : descriptors)
	    names.add(descriptor.getName());
	return String.join(", ", names);
    }

    public static void main(String[] args) throws Exception {
	JoltTextField name = new JoltTextField();
	JoltLabel city = new JoltLabel();
	JoltChoice color = new JoltChoice();
	JoltCheckbox member = new JoltCheckbox();
	JoltList item = new JoltList();
	Component[] beans = { name, city, color, member, item };
	String[] fieldNames = { "NAME", "CITY", "COLOR", "MEMBER", "ITEM" };
	color.setItems(new String[] { "red", "green", "blue" });
	member.setLabel("member");
	member.setTrueValue("Y");
	member.setFalseValue("N");

	JoltInputListener printer = event -> System.out.println("dataChanged: " + event.getJoltFieldName()
	    + " occurrence " + event.getOccurrenceIndex() + " = " + event.getValue());
	Frame frame = new Frame("Jolt beans");
	// Zero rows means any number of rows; each bean fills one row with its field-name label and
	// then itself.
	frame.setLayout(new GridLayout(0, 2));
	for (int i = 0; i < beans.length; i++) {
	    BeanInfo info = Introspector.getBeanInfo(beans[i].getClass());
	    System.out.println(info.getBeanDescriptor().getDisplayName());
	    System.out.println("  properties: " + names(info.getPropertyDescriptors()));
	    System.out.println("  event sets: " + names(info.getEventSetDescriptors()));
	    System.out.println("  methods: " + names(info.getMethodDescriptors()));
	    for (PropertyDescriptor property : info.getPropertyDescriptors()) {
		if (property.getName().equals("joltFieldName")) {
		    // The editor starts from the bean's current value, still null here, and the text typed
		    // into it becomes the value written back through the setter.
		    PropertyEditor editor = property.createPropertyEditor(beans[i]);
		    editor.setValue(property.getReadMethod().invoke(beans[i]));
		    editor.setAsText(fieldNames[i]);
		    property.getWriteMethod().invoke(beans[i], editor.getValue());
		    System.out.println("  setJoltFieldName(" + editor.getJavaInitializationString() + ")");
		}
	    }
	    // Only beans whose BeanInfo has a JoltInput event set get the printer; the label has no
	    // addJoltInputListener, so it is left without one.
	    for (EventSetDescriptor eventSet : info.getEventSetDescriptors())
		if (eventSet.getName().equals("JoltInput"))
		    eventSet.getAddListenerMethod().invoke(beans[i], printer);
	    frame.add(new Label(fieldNames[i]));
	    frame.add(beans[i]);
	}

	Map<String, List<String>> output = new LinkedHashMap<>();
	// Each argument needs an '=', and the name ends at the first one, so ITEM=a=b adds "a=b" to
	// ITEM. Repeats append in order, so ITEM=pen ITEM=ink become occurrences 0 and 1.
	for (String arg : args) {
	    int equals = arg.indexOf('=');
	    output.computeIfAbsent(arg.substring(0, equals), key -> new ArrayList<>()).add(arg.substring(equals + 1));
	}
	// The event copies the map; name and city show occurrence 0 of their field, while the list
	// shows every ITEM occurrence.
	JoltOutputEvent returned = new JoltOutputEvent(frame, output);
	name.serviceReturned(returned);
	city.serviceReturned(returned);
	item.serviceReturned(returned);

	// Disposing the only window lets AWT shut down, so the program can end.
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		frame.dispose();
	    }
	});
	frame.pack();
	frame.setVisible(true);
    }
}
