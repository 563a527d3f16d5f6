/*
 * Rebuilds a Firebase component registrar's list so that each named component is created inside a
 * TraceSection begin/end pair. Components without a name are added unchanged, and the list order
 * is kept.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import db.Component;
import db.ComponentContainer;
import db.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TraceComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        final List<Component<?>> components = new ArrayList<>();
        for (final Component<?> component : registrar.getComponents()) {
            final String name = component.getName();
            Component<?> traceComponent = component;
            // Named components get a factory that runs their creation inside a trace section.
            if (name != null) {
                // The lambda captures the original component, so trace calls its factory rather
                // than the wrapping one, which avoids self-recursion.
                traceComponent = component.withFactory(c -> trace(name, component, c));
            }
            components.add(traceComponent);
        }
        return components;
    }

    private static Object trace(String name, Component<?> component, ComponentContainer container) {
        try {
            TraceSection.begin(name);
            return component.getFactory().create(container);
        } finally {
            // Runs even if the factory throws, keeping begin and end calls balanced.
            TraceSection.end();
        }
    }
}
