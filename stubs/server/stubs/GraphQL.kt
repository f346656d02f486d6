// Stand-in for the app's GraphQL servers (route and CMS): parses the documents the app sends and runs them on StandInData.
package stubs

/** An object of the stand-in schema: each field is a value or a function of the field's arguments. */
class Obj(val type: String, val fields: Map<String, Any?>)

/** Builds an [Obj]; a field given as `{ args -> ... }` is computed when selected. */
fun obj(type: String, vararg fields: Pair<String, Any?>) = Obj(type, mapOf(*fields))

/** A field function: takes the field's arguments (variables already put in). */
typealias Resolver = (Map<String, Any?>) -> Any?

class GraphQLError(message: String) : Exception(message)

object GraphQL {
    sealed class Sel
    class Field(val alias: String, val name: String, val args: Map<String, Any?>, val sels: List<Sel>) : Sel()
    class Spread(val name: String) : Sel()
    class Inline(val sels: List<Sel>) : Sel()
    class Var(val name: String)
    class VarDef(val name: String, val type: String)
    class Operation(val kind: String, val name: String?, val varDefs: List<VarDef>, val sels: List<Sel>)
    class Document(val operations: List<Operation>, val fragments: Map<String, List<Sel>>)

    /**
     * Runs [query] against [root] (queries) or [mutationRoot] (mutations) and answers as a GraphQL server does:
     * `{"data": ...}`, or `{"errors": [...]}` when the document or its variables are not valid.
     */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, root: Obj, mutationRoot: Obj): Map<String, Any?> =
        try {
            val doc = Parser(query).document()
            /**
             * With no operation name, the first operation runs even when the document holds
             * several; the GraphQL spec makes that a request error.
             */
            val op = doc.operations.firstOrNull { operationName == null || it.name == operationName }
                ?: throw GraphQLError("Unknown operation named \"$operationName\".")
            val values = coerceVariables(op, variables)
            val base = if (op.kind == "mutation") mutationRoot else root
            mapOf("data" to select(base, op.sels, doc, values))
        } catch (e: GraphQLError) {
            mapOf("errors" to listOf(mapOf("message" to e.message)))
        }

    private fun coerceVariables(op: Operation, given: Map<String, Any?>): Map<String, Any?> {
        val declared = op.varDefs.associateBy { it.name }
        // Every variable the document uses must be declared by the operation
        usedVariables(op.sels).firstOrNull { it !in declared }?.let {
            throw GraphQLError("Variable \"\$$it\" is not defined by operation \"${op.name}\".")
        }
        return op.varDefs.associate { def ->
            val value = given[def.name]
            if (value == null && def.type.endsWith("!"))
                throw GraphQLError("Variable \"\$${def.name}\" of required type \"${def.type}\" was not provided.")
            checkScalar(def, value)
            def.name to value
        }
    }

    private fun checkScalar(def: VarDef, value: Any?) {
        if (value == null) return
        val base = def.type.trimEnd('!')
        // Int takes any whole number, without the spec's 32-bit limit, and ID, enum, list and
        // input object types pass unchecked, unlike a GraphQL server, which coerces them.
        val ok = when (base) {
            "Int" -> value is Number && value.toDouble() == Math.floor(value.toDouble())
            "Float" -> value is Number
            "String" -> value is String
            "Boolean" -> value is Boolean
            else -> true
        }
        if (!ok) throw GraphQLError("Variable \"\$${def.name}\" got invalid value $value; ${base} cannot represent it.")
    }

    private fun usedVariables(sels: List<Sel>): List<String> = sels.flatMap { sel ->
        when (sel) {
            is Field -> sel.args.values.flatMap { varsIn(it) } + usedVariables(sel.sels)
            is Inline -> usedVariables(sel.sels)
            is Spread -> emptyList()
        }
    }

    private fun varsIn(value: Any?): List<String> = when (value) {
        is Var -> listOf(value.name)
        is List<*> -> value.flatMap { varsIn(it) }
        is Map<*, *> -> value.values.flatMap { varsIn(it) }
        else -> emptyList()
    }

    private fun fill(value: Any?, vars: Map<String, Any?>): Any? = when (value) {
        is Var -> vars[value.name]
        is List<*> -> value.map { fill(it, vars) }
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to fill(v, vars) }
        else -> value
    }

    private fun select(o: Obj, sels: List<Sel>, doc: Document, vars: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (sel in sels) when (sel) {
            is Spread -> out.putAll(select(o, doc.fragments[sel.name] ?: throw GraphQLError("Unknown fragment \"${sel.name}\"."), doc, vars))
            is Inline -> out.putAll(select(o, sel.sels, doc, vars))
            is Field -> out[sel.alias] = if (sel.name == "__typename") o.type else {
                // Only __typename is answered; the __schema and __type introspection fields that
                // the GraphQL spec defines fail here as unknown fields.
                if (sel.name !in o.fields) throw GraphQLError("Cannot query field \"${sel.name}\" on type \"${o.type}\".")
                var value = o.fields[sel.name]
                @Suppress("UNCHECKED_CAST")
                if (value is Function1<*, *>) value = (value as Resolver)(fill(sel.args, vars) as Map<String, Any?>)
                complete(value, sel, doc, vars)
            }
        }
        return out
    }

    /**
     * A null result on a field that has a selection set raises an error here; per the GraphQL
     * spec, a nullable field simply gives null.
     */
    private fun complete(value: Any?, field: Field, doc: Document, vars: Map<String, Any?>): Any? = when (value) {
        is Obj -> if (field.sels.isEmpty()) throw GraphQLError("Field \"${field.name}\" of type \"${value.type}\" must have a selection of subfields.")
            else select(value, field.sels, doc, vars)
        is List<*> -> value.map { complete(it, field, doc, vars) }
        else -> if (field.sels.isNotEmpty()) throw GraphQLError("Field \"${field.name}\" must not have a selection since it has no subfields.") else value
    }

    /** A recursive-descent parser of executable GraphQL documents (operations and fragments). */
    private class Parser(val src: String) {
        var pos = 0

        fun document(): Document {
            val ops = ArrayList<Operation>()
            val frags = HashMap<String, List<Sel>>()
            while (peek() != null) {
                when {
                    peek() == '{' -> ops += Operation("query", null, emptyList(), selections())
                    word() == "fragment" -> { next(); val name = name(); expectWord("on"); name(); frags[name] = selections() }
                    word() == "query" || word() == "mutation" -> {
                        val kind = name()
                        val opName = if (peek()?.let { it.isLetter() || it == '_' } == true) name() else null
                        val defs = ArrayList<VarDef>()
                        if (peek() == '(') {
                            expect('(')
                            while (peek() != ')') {
                                expect('$'); val v = name(); expect(':'); val t = type()
                                // A default value is parsed and dropped, so a variable left out
                                // stays null, whereas a GraphQL server would use the default.
                                if (peek() == '=') { expect('='); value() }
                                defs += VarDef(v, t)
                            }
                            expect(')')
                        }
                        ops += Operation(kind, opName, defs, selections())
                    }
                    else -> throw GraphQLError("Syntax Error: Unexpected \"${word() ?: peek()}\".")
                }
            }
            return Document(ops, frags)
        }

        fun type(): String {
            val t = if (peek() == '[') { expect('['); val inner = type(); expect(']'); "[$inner]" } else name()
            return if (peek() == '!') { expect('!'); "$t!" } else t
        }

        fun selections(): List<Sel> {
            expect('{')
            val out = ArrayList<Sel>()
            while (peek() != '}') {
                if (peek() == null) throw GraphQLError("Syntax Error: Expected Name, found <EOF>.")
                if (src.startsWith("...", pos)) {
                    pos += 3
                    // Type conditions are read and ignored, so a fragment applies to every object
                    // type; the spec applies it only on a matching type.
                    if (word() == "on") { next(); name(); out += Inline(selections()) } else out += Spread(name())
                    continue
                }
                var alias = name()
                var fieldName = alias
                if (peek() == ':') { expect(':'); fieldName = name() }
                val args = LinkedHashMap<String, Any?>()
                if (peek() == '(') {
                    expect('(')
                    while (peek() != ')') { val a = name(); expect(':'); args[a] = value() }
                    expect(')')
                }
                out += Field(alias, fieldName, args, if (peek() == '{') selections() else emptyList())
            }
            expect('}')
            return out
        }

        fun value(): Any? = when (val c = peek()) {
            '$' -> { expect('$'); Var(name()) }
            '[' -> { expect('['); val l = ArrayList<Any?>(); while (peek() != ']') l += value(); expect(']'); l }
            '{' -> {
                expect('{'); val m = LinkedHashMap<String, Any?>()
                while (peek() != '}') { val k = name(); expect(':'); m[k] = value() }
                expect('}'); m
            }
            '"' -> {
                pos++; val sb = StringBuilder()
                // A backslash only copies the character after it, so a backslash followed by n
                // gives n and unicode escapes are not decoded as GraphQL strings require.
                while (src[pos] != '"') { if (src[pos] == '\\') pos++; sb.append(src[pos++]) }
                pos++; sb.toString()
            }
            else -> if (c != null && (c == '-' || c.isDigit())) {
                val start = pos
                while (pos < src.length && (src[pos].isDigit() || src[pos] in "-+.eE")) pos++
                val text = src.substring(start, pos)
                text.toLongOrNull()?.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it } ?: text.toDouble()
            } else when (val w = name()) { "true" -> true; "false" -> false; "null" -> null; else -> w }
        }

        /** Next significant character; white space, commas and comments are ignored. */
        fun peek(): Char? {
            while (pos < src.length) {
                val c = src[pos]
                if (c.isWhitespace() || c == ',') pos++
                else if (c == '#') { while (pos < src.length && src[pos] != '\n') pos++ }
                else return c
            }
            return null
        }

        fun word(): String? {
            peek()
            var end = pos
            while (end < src.length && (src[end].isLetterOrDigit() || src[end] == '_')) end++
            return if (end > pos) src.substring(pos, end) else null
        }

        fun next() { word()?.let { pos += it.length } }

        fun name(): String = word()?.also { pos += it.length } ?: throw GraphQLError("Syntax Error: Expected Name, found \"${peek() ?: "<EOF>"}\".")

        fun expect(c: Char) {
            if (peek() != c) throw GraphQLError("Syntax Error: Expected \"$c\", found \"${peek() ?: "<EOF>"}\".")
            pos++
        }

        fun expectWord(w: String) { if (name() != w) throw GraphQLError("Syntax Error: Expected \"$w\".") }
    }
}
