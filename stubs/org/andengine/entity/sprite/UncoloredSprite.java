/* Stand-in for the AndEngine game engine: the type of a batched particle; no particle is made here. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;

public class UncoloredSprite extends Entity {
}
