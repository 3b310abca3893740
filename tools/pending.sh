#!/usr/bin/env bash
# Compiles pending/ together with src/main/java and stubs/, and lists the errors left:
# Kotlin's first, then Java's. Writes the full lists to target/pending-kotlin.txt and
# target/pending-java.txt. Usage: tools/pending.sh [grep pattern that filters the error lines]
set -uo pipefail
cd "$(dirname "$0")/.."
filter=${1:-}
mvn -q -B -o generate-sources dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null 2>&1 \
  || mvn -q -B generate-sources dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt || exit 1
[ -s target/kotlinc-cp.txt ] || mvn -q -B -Pkotlinc dependency:build-classpath \
  -DincludeGroupIds=org.jetbrains.kotlin,org.jetbrains.intellij.deps,org.jetbrains,org.jetbrains.kotlinx \
  -Dmdep.outputFile=target/kotlinc-cp.txt || exit 1
cp="$(cat target/cp.txt):target/classes"
roots=(src/main/java pending stubs target/generated-sources/r)
existing=(); for r in "${roots[@]}"; do [ -d "$r" ] && existing+=("$r"); done
# tools/pending-skip.txt names pending files left out: library internals that can't compile and that nothing needs.
find "${existing[@]}" \( -name '*.kt' -o -name '*.java' \) | grep -vxF -f <(grep -v '^#' tools/pending-skip.txt 2>/dev/null; echo /nonexistent) > target/pending-sources.txt
rm -rf target/pending-kt target/pending-java; mkdir -p target/pending-kt target/pending-java
echo "== Kotlin"
java -Xmx6g -cp "$(cat target/kotlinc-cp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -cp "$cp" -d target/pending-kt -jvm-target 17 -nowarn \
  -Xjvm-default=all -opt-in=kotlin.uuid.ExperimentalUuidApi,kotlin.time.ExperimentalTime \
  @target/pending-sources.txt > target/pending-kotlin.txt 2>&1
grep -E '^[^ ]+\.kt:[0-9]+:[0-9]+: error:' target/pending-kotlin.txt > target/pending-kotlin-errors.txt
echo "Kotlin errors: $(wc -l < target/pending-kotlin-errors.txt) in $(cut -d: -f1 target/pending-kotlin-errors.txt | sort -u | wc -l) files"
echo "== Java"
grep '\.java$' target/pending-sources.txt > target/pending-java-files.txt
javac -J-Xmx6g -nowarn -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -d target/pending-java \
  -cp "$cp:target/pending-kt" -processorpath "$(tr ':' '\n' < target/cp.txt | grep lombok | head -1)" \
  @target/pending-java-files.txt > target/pending-java.txt 2>&1
# javac, given the whole set, also reports thousands of "cannot find symbol: class Object" (and getClass) that
# the same files don't give when compiled with fewer neighbours: those are left out of the list.
python3 - <<'PY'
import re
out = open('target/pending-java.txt', errors='replace').read().split('\n')
keep, i = [], 0
while i < len(out):
    if re.match(r'^\S+\.java:\d+: error:', out[i]):
        j = i + 1
        while j < len(out) and j < i + 6 and not re.match(r'^\S+\.java:\d+: ', out[j]):
            j += 1
        block = out[i + 1:j]
        if not any(re.match(r'^\s+symbol:\s+(class Object|method getClass\(\))\s*$', l) for l in block):
            keep.append(out[i])
    i += 1
open('target/pending-java-errors.txt', 'w').write('\n'.join(keep) + ('\n' if keep else ''))
PY
echo "Java errors: $(wc -l < target/pending-java-errors.txt) in $(cut -d: -f1 target/pending-java-errors.txt | sort -u | wc -l) files"
if [ -n "$filter" ]; then
  grep -E -- "$filter" target/pending-kotlin-errors.txt target/pending-java-errors.txt
fi
