#!/bin/bash
# Lays out target/ksrc, the Kotlin compiler's view of src/main/java and stubs/: a tree of symlinks
# less the files that pom.xml leaves out of the compile (the <exclude> entries of maven-compiler-plugin).
# usage: ksrc.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; K=$2/ksrc
rm -rf "$K"; mkdir -p "$K"
cp -rs "$BASE/src/main/java/." "$K/"
[ -d "$BASE/stubs" ] && cp -rs "$BASE/stubs/." "$K/"
{ grep -oE '<exclude>[^<]+\.(java|kt)</exclude>' "$BASE/pom.xml" || true; } | sed -E 's#</?exclude>##g' | while read -r f; do
  rm -f "$K/$f"
done
