/*
 * Checks NodeDeserializer once it is registered for Node on the Json wrapper. Nested JSON objects
 * of a signed tree must become Branch and Leaf nodes, and an object that fits neither must be
 * refused.
 */
package com.dortavan.eid.issuance.merkletree

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.issuance.merkletree.Node
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NodeDeserializerTest {

    private val json = Json(mapOf(Node::class.java to NodeDeserializer()))

    @Test
    fun readsBranchesAndLeavesOfASignedTree() {
        // The tree has two levels. The root's left is a branch with two leaves and its right is
        // null, so a null child must come through as null rather than fail.
        val text = """{"signature":"sig","root":{"hash":"r","left":{"hash":"b","left":{"hash":"l1","key":"family_name",
            |"value":"DOE","salt":"s1"},"right":{"hash":"l2","key":"given_name","value":"JANE","salt":"s2"}},
            |"right":null}}""".trimMargin()

        val tree = json.gson.fromJson(text, SignedTree::class.java)

        val root = tree.root as Node.Branch
        assertNull(root.right)
        val branch = root.left as Node.Branch
        // Leaf is compared by equality over its hash, key, value and salt, in that order.
        assertEquals(Node.Leaf("l1", "family_name", "DOE", "s1"), branch.left)
        assertEquals("given_name", (branch.right as Node.Leaf).key)
    }

    @Test
    fun refusesANodeThatIsNeitherLeafNorBranch() {
        // The object has only a hash, with neither children nor key, value and salt, so reading it
        // must throw JsonParseException.
        val error = runCatching { json.gson.fromJson("""{"hash":"x"}""", Node::class.java) }.exceptionOrNull()
        assertTrue(error is JsonParseException)
    }
}
