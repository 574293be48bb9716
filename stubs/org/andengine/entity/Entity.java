/* Stand-in for the AndEngine game engine: a node that holds its children. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	public final List<Entity> children = new ArrayList<>();

	public void attachChild(Entity child) {
		// This adds a child even if it is already attached; AndEngine throws when the child
		// already has a parent.
		children.add(child);
	}

	public boolean detachChild(Entity child) {
		return children.remove(child);
	}
}
