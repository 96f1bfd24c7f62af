#!/usr/bin/env bash
# Copies src/main/java, less the files named in tools/not-compiled.txt, to target/src-main:
# the build compiles that folder. The list is the one place that says what is not (yet) built.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/src-main
mkdir -p target
list=$(mktemp)
grep -v '^\s*#' tools/not-compiled.txt | sed '/^\s*$/d' | sort -u > "$list" || true
# rebuild the copy only when the sources or the list changed
stamp=$( (find src/main/java -type f -newer target/src-main.stamp 2>/dev/null | head -1; \
          [ tools/not-compiled.txt -nt target/src-main.stamp ] && echo list) || true)
if [ -d "$out" ] && [ -f target/src-main.stamp ] && [ -z "$stamp" ]; then rm -f "$list"; exit 0; fi
rm -rf "$out"; mkdir -p "$out"
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) | comm -23 - "$list" | \
  (cd src/main/java && xargs -r -d '\n' cp -p --parents -t "../../../$out")
touch target/src-main.stamp
rm -f "$list"
