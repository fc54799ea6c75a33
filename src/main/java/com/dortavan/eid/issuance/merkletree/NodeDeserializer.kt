package com.dortavan.eid.issuance.merkletree

import com.dramevik.mobileid.common.issuance.merkletree.Node
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a node of the attribute tree: an object with a "key" is a [Node.Leaf], one with a "left" child a
 * [Node.Branch] (its children read the same way, the right one may be missing).
 */
class NodeDeserializer : JsonDeserializer<Node> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Node {
        val node = json.takeIf { it.isJsonObject }?.asJsonObject ?: throw JsonParseException("node is not an object")
        return when {
            node.has(KEY) -> context.deserialize<Node.Leaf>(node, Node.Leaf::class.java)
            node.has(LEFT) -> Node.Branch(
                hash = node.get(HASH)?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                left = context.deserialize(node.get(LEFT), Node::class.java),
                right = node.get(RIGHT)?.takeUnless { it.isJsonNull }?.let { context.deserialize<Node>(it, Node::class.java) }
            )
            else -> throw JsonParseException("node is neither a leaf nor a branch")
        }
    }

    private companion object {
        const val HASH = "hash"
        const val KEY = "key"
        const val LEFT = "left"
        const val RIGHT = "right"
    }
}
